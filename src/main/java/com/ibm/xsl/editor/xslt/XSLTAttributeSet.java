/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "attribute-set".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:attribute-set element.
 */
public class XSLTAttributeSet extends XSLTElementImpl {

  public XSLTAttributeSet(DocumentImpl doc) {
    super(doc, "attribute-set");
  }
}
