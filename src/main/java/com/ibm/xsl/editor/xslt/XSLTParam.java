/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "param".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:param element.
 */
public class XSLTParam extends XSLTElementImpl {

  public XSLTParam(DocumentImpl doc) {
    super(doc, "param");
  }
}
