/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "decimal-format".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:decimal-format element.
 */
public class XSLTDecimalFormat extends XSLTElementImpl {

  public XSLTDecimalFormat(DocumentImpl doc) {
    super(doc, "decimal-format");
  }
}
