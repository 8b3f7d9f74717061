/*
 * Creates an XSLTElementImpl for the owning document, passing the superclass the local name
 * "namespace-alias" and nothing else.
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:namespace-alias element.
 */
public class XSLTNamespaceAlias extends XSLTElementImpl {

  public XSLTNamespaceAlias(DocumentImpl doc) {
    super(doc, "namespace-alias");
  }
}
