/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "value-of".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:value-of element.
 */
public class XSLTValueOf extends XSLTElementImpl {

  public XSLTValueOf(DocumentImpl doc) {
    super(doc, "value-of");
  }
}
