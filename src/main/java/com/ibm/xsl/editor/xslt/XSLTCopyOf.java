/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "copy-of".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:copy-of element.
 */
public class XSLTCopyOf extends XSLTElementImpl {

  public XSLTCopyOf(DocumentImpl doc) {
    super(doc, "copy-of");
  }
}
