/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the name "if".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:if element.
 */
public class XSLTIf extends XSLTElementImpl {

  public XSLTIf(DocumentImpl doc) {
    super(doc, "if");
  }
}
