/*
 * Creates an XSLTElementImpl for the owning document, passing the superclass the local name
 * "apply-templates" and nothing else.
 */
package com.ibm.xsl.editor.xslt;

import com.ibm.wca.common.xml.XSLTElementImpl;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;

/**
 * The xsl:apply-templates element.
 */
public class XSLTApplyTemplates extends XSLTElementImpl {

  public XSLTApplyTemplates(DocumentImpl doc) {
    super(doc, "apply-templates");
  }
}
