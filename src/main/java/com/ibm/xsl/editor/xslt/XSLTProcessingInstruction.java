/*
 * Creates an XSLTElementImpl for the owning document, passing the superclass the local name
 * "processing-instruction"; it adds no other behaviour.
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:processing-instruction element.
 */
public class XSLTProcessingInstruction extends XSLTElementImpl {

  public XSLTProcessingInstruction(DocumentImpl doc) {
    super(doc, "processing-instruction");
  }
}
