/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "for-each".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:for-each element.
 */
public class XSLTForEach extends XSLTElementImpl {

  public XSLTForEach(DocumentImpl doc) {
    super(doc, "for-each");
  }
}
