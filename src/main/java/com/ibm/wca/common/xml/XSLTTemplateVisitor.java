/*
 * Answers questions about one XSLTTemplate: the first comment among its children, its priority,
 * and whether its body holds xsl:apply-templates or a conditional, xsl:if or xsl:choose. The child
 * list is captured once in the constructor, and each query scans it from the start, so queries can
 * run in any order.
 */
package com.ibm.wca.common.xml;

import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.NodeList;
import com.ibm.xsl.editor.xslt.XSLTTemplate;

public class XSLTTemplateVisitor {

  private XSLTTemplate template = null;

  private NodeList childNodes = null;
  private int childIndex = 0;

  //
  // ctors
  //    
  public XSLTTemplateVisitor(XSLTTemplate tmpl) {
    super();

    template = tmpl;
    childNodes = tmpl.getChildNodes();

  }
  // Attempt to find start tag in passed node list
  protected boolean findElementTag(NodeList children, String tag) {
    boolean found = false;

    int i = 0;

    Node node = null;

    while (!found && i < children.getLength()) {
      node = children.item(i++);

      if (node.getNodeType() == Node.ELEMENT_NODE) {

        // The match is on the exact qualified name, so "xsl:if" finds only elements written with
        // the xsl prefix.
        if (((Element) node).getTagName().compareTo(tag) == 0) {

          found = true;

        } else {
          // The search is depth-first: a non-matching element's subtree is searched, the first hit
          // ends the loop, and non-element nodes are skipped.
          found = found || findElementTag(node.getChildNodes(), tag);
        }
      }

    }

    return found;
  }

  public String getComment() {

    Node node = null;

    int i = 0;

    while (i < childNodes.getLength()) {
      node = childNodes.item(i++);

      // Only direct children are checked, and the first comment wins. A template with none yields
      // the empty string.
      if (node.getNodeType() == Node.COMMENT_NODE) {

        return node.getNodeValue();
      }

    }

    return "";
  }

  public String getPriority() {

    String priority = template.getAttribute("priority");

    // DOM reads an absent attribute as empty, so a missing or a blank priority both give "0.5".
    if (priority == null || priority.length() == 0)
      priority = "0.5";

    return priority;
  }
  public String getResult() {

    return "";

  }

  public boolean hasApplyTemplate() {

    return findElementTag(childNodes, XSLTDocument.XSLT_NAMESPACE_PREFIX + "apply-templates");
  }

  public boolean hasCondition() {

    boolean hasCondition = findElementTag(childNodes, XSLTDocument.XSLT_NAMESPACE_PREFIX + "if");

    if (!hasCondition) {

      // xsl:choose is searched only when no xsl:if appears anywhere in the body.
      hasCondition = findElementTag(childNodes, XSLTDocument.XSLT_NAMESPACE_PREFIX + "choose");

    }

    return hasCondition;

  }

  public boolean hasConflict() {

    boolean hasConflict = false;
    int i = 0;

    Node node = null;

    while (!hasConflict && i < childNodes.getLength()) {
      node = childNodes.item(i);
      i++;
    }

    return hasConflict;

  }

}
