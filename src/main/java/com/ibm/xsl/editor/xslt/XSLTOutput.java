/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "output".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:output element.
 */
public class XSLTOutput extends XSLTElementImpl {

  public XSLTOutput(DocumentImpl doc) {
    super(doc, "output");
  }
}
