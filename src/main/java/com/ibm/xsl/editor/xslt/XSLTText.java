/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name "text".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:text element.
 */
public class XSLTText extends XSLTElementImpl {

  public XSLTText(DocumentImpl doc) {
    super(doc, "text");
  }
}
