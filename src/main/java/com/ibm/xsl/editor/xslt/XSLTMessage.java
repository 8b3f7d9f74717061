/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "message".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:message element.
 */
public class XSLTMessage extends XSLTElementImpl {

  public XSLTMessage(DocumentImpl doc) {
    super(doc, "message");
  }
}
