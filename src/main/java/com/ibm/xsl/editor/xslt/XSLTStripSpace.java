/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "strip-space".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:strip-space element.
 */
public class XSLTStripSpace extends XSLTElementImpl {

  public XSLTStripSpace(DocumentImpl doc) {
    super(doc, "strip-space");
  }
}
