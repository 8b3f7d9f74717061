/*
 * Creates an XSLTElementImpl for the owning document, handing the superclass the local name
 * "apply-imports".
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:apply-imports element.
 */
public class XSLTApplyImports extends XSLTElementImpl {

  public XSLTApplyImports(DocumentImpl doc) {
    super(doc, "apply-imports");
  }
}
