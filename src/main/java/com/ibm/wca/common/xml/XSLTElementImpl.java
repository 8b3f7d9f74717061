/*
 * Abstract base for DOM elements in the XSLT 1999 namespace, whose qualified name is the "xsl:"
 * prefix plus the given tag name. It adds editor metadata (type, status, element, title, module,
 * sample flag) through plain getters and setters, and the constants name the values for status and
 * type.
 */
package com.ibm.wca.common.xml;

import com.ibm.wcm.apache.xerces.dom.DocumentImpl;
import com.ibm.wcm.apache.xerces.dom.ElementNSImpl;

public abstract class XSLTElementImpl extends ElementNSImpl {
  public final static int STATUS_IMPORTED = 0;
  public final static int STATUS_CREATED = 1;
  //
  // Type of rule
  // 
  public final static int TYPE_AUTO_CREATED = 0;
  public final static int TYPE_WIZARD_CREATED = 1;
  public final static int TYPE_PRE_CANNED = 2;

  /**
   * -1 matches none of the status or type constants, so it marks a value not yet set.
   */
  private int type = -1;
  private int status = -1;
  private String element = "";
  private String title = "";
  //    Module                      Module name
  private String module = "";
  private boolean sample = false;
  
  /**
   * XSLTDocument builds subclasses through a constructor taking only a DocumentImpl. A subclass
   * without one makes that lookup fail, and XSLTDocument then returns a plain element instead.
   */
  public XSLTElementImpl(DocumentImpl nsdoc, String tagName) {
    super(
      nsdoc,
      "http://www.w3.org/1999/XSL/Transform",
      XSLTDocument.XSLT_NAMESPACE_PREFIX + tagName);
  }

  public String getAttribute(String name) {
    return super.getAttribute(name);
  }

  public String getElement() {
    return element;
  }
  public String getModule() {
    return module;
  }
  public String getRuleTitle() {
    return title;
  }
  public boolean getSample() {
    return sample;
  }
    public int getStatus() {
    return status;
  }
  public int getType() {
    return type;
  }

  public void setAttribute(String name, String value) {
    super.setAttribute(name, value);
  }
  
  public void setElement(String element) {
    this.element = element;
  }
  public void setModule(String module) {
    this.module = module;
  }
  public void setRuleTitle(String title) {
    this.title = title;
  }
  public void setSample(boolean sample) {
    this.sample = sample;
  }

  public void setStatus(int status) {
    this.status = status;
  }
   public void setType(int type) {
    this.type = type;
  }  

}
