/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name "when".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:when element.
 */
public class XSLTWhen extends XSLTElementImpl {

  public XSLTWhen(DocumentImpl doc) {
    super(doc, "when");
  }
}
