/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "variable".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:variable element.
 */
public class XSLTVariable extends XSLTElementImpl {

  public XSLTVariable(DocumentImpl doc) {
    super(doc, "variable");
  }
}
