/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "otherwise".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:otherwise element.
 */
public class XSLTOtherwise extends XSLTElementImpl {

  public XSLTOtherwise(DocumentImpl doc) {
    super(doc, "otherwise");
  }
}
