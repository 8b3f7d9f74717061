/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "with-param".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:with-param element.
 */
public class XSLTWithParam extends XSLTElementImpl {

  public XSLTWithParam(DocumentImpl doc) {
    super(doc, "with-param");
  }
}
