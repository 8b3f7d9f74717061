/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "number".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:number element.
 */
public class XSLTNumber extends XSLTElementImpl {

  public XSLTNumber(DocumentImpl doc) {
    super(doc, "number");
  }
}
