/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "template".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:template element.
 */
public class XSLTTemplate extends XSLTElementImpl {

  public XSLTTemplate(DocumentImpl doc) {
    super(doc, "template");
  }
}
