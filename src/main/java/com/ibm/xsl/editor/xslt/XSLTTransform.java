/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "transform".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:transform element.
 */
public class XSLTTransform extends XSLTElementImpl {

  public XSLTTransform(DocumentImpl doc) {
    super(doc, "transform");
  }
}
