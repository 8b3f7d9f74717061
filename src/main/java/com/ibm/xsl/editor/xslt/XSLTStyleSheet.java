/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "stylesheet".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:stylesheet element.
 */
public class XSLTStyleSheet extends XSLTElementImpl {

  public XSLTStyleSheet(DocumentImpl doc) {
    super(doc, "stylesheet");
  }
}
