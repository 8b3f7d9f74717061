/*
 * Creates an XSLTElementImpl for the given document, handing the superclass the local name "key".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:key element.
 */
public class XSLTKey extends XSLTElementImpl {

  public XSLTKey(DocumentImpl doc) {
    super(doc, "key");
  }
}
