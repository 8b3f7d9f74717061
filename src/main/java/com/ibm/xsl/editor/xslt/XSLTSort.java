/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name "sort".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:sort element.
 */
public class XSLTSort extends XSLTElementImpl {

  public XSLTSort(DocumentImpl doc) {
    super(doc, "sort");
  }
}
