/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name
 * "comment".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:comment element.
 */
public class XSLTComment extends XSLTElementImpl {

  public XSLTComment(DocumentImpl doc) {
    super(doc, "comment");
  }
}
