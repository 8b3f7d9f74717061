/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "import".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:import element.
 */
public class XSLTImport extends XSLTElementImpl {

  public XSLTImport(DocumentImpl doc) {
    super(doc, "import");
  }
}
