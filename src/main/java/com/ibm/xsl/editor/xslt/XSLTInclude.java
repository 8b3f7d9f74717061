/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "include".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:include element.
 */
public class XSLTInclude extends XSLTElementImpl {

  public XSLTInclude(DocumentImpl doc) {
    super(doc, "include");
  }
}
