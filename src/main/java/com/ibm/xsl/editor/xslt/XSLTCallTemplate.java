/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "call-template".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:call-template element.
 */
public class XSLTCallTemplate extends XSLTElementImpl {

  public XSLTCallTemplate(DocumentImpl doc) {
    super(doc, "call-template");
  }
}
