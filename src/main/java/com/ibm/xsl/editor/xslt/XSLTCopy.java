/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name "copy".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:copy element.
 */
public class XSLTCopy extends XSLTElementImpl {

  public XSLTCopy(DocumentImpl doc) {
    super(doc, "copy");
  }
}
