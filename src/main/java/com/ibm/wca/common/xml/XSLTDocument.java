package com.ibm.wca.common.xml;

import com.ibm.wcm.apache.xerces.dom.DocumentImpl;
import com.ibm.wcm.w3c.dom.DOMException;
import com.ibm.wcm.w3c.dom.Element;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * DOM document that builds known XSLT elements as XSLTElementImpl subclasses, falling back to the
 * plain xerces element for any name not in the table.
 */
public class XSLTDocument extends DocumentImpl {
  private Vector importXSLStyleSheets = null;
  private Vector includeXSLStyleSheets = null;

  // xerces lookup and registration of the implementation of our new
  // elements,
  // we override the xerces implementation, which normally returns a
  // new ElementNSImpl, with our own implementation
  private static Class[] elementConstructorSignature = { DocumentImpl.class };
  /**
   * Prefix-based lookup in createElement depends on this exact text, so a stylesheet bound to
   * another prefix such as "xslt:" gets plain elements there.
   */
  public final static String XSLT_NAMESPACE_PREFIX = "xsl:";
  // xslt namespaces we know about
  private final String[] xsltNamespaceURI = { "http://www.w3.org/XSL/Transform/1.0", "http://www.w3.org/1999/XSL/Transform" };

  // Map of class names for the xslt element name, key is xslt element
  // name and value is the name of the class to instantiate
  private static final Hashtable elementTable = new Hashtable();

  /**
   * Both lists start empty here; the getters hand out enumerations over them, so they must never
   * be null after construction.
   */
  public XSLTDocument() {
    super();

    importXSLStyleSheets = new Vector();
    includeXSLStyleSheets = new Vector();
  }

  /**
   * Only names starting with "xsl:" are looked up, with the prefix cut off, so "xsl:template" is
   * looked up as "template"; anything unknown or failing to build drops to the superclass.
   */
  public Element createElement(String tagName) throws DOMException {
    Object elem = null;

    // xslt elements must be created with new element impl class
    if (tagName.startsWith(XSLT_NAMESPACE_PREFIX)) {
      // Prefixed names reach here, so the remaining local name must match a table key exactly.
      elem = createXSLTElementForName(tagName.substring(XSLT_NAMESPACE_PREFIX.length()));

    }

    if (elem == null) {
      elem = super.createElement(tagName);
    }

    return (Element) elem;
  }

  /**
   * Chooses by namespace rather than prefix, and looks up the local name, so "xsl:if" and "if"
   * both match key "if".
   */
  public Element createElementNS(String namespaceURI,
      String qualifiedName) throws DOMException {
    Object elem = null;

    // A null namespaceURI is no XSLT namespace, so it reaches the fallback.
    if (isXsltNamespace(namespaceURI)) {
      elem = createXSLTElementForName(qualifiedName.substring(qualifiedName.indexOf(':') + 1));

    }

    if (elem == null) {
      elem = super.createElementNS(namespaceURI, qualifiedName);
    }

    return (Element) elem;
  }

  // Try to instantiate new element, to do that, lookup class name
  // in table and reflect to it
  private XSLTElementImpl createXSLTElementForName(String name) {

    // look up the implementing class; unknown names yield null
    String className = (String) elementTable.get(name);

    // Null means no custom element; callers treat that as the signal to use the default element
    // type.
    XSLTElementImpl elem = null;

    if (className != null) {

      try {
        // Each implementing class must be public with a public constructor taking exactly one
        // DocumentImpl, or the lookup fails and null is returned.
        Class fClass = Class.forName(className);
        Constructor con = fClass.getConstructor(elementConstructorSignature);
        Object[] paramObj = { this };

        // The new element is tied to this document; any reflection or cast failure is dropped and
        // the result stays null.
        elem = (XSLTElementImpl) con.newInstance(paramObj);
      } catch (Exception e) {

      }

    }

    return elem;
  }

  /**
   * Returns the imported XSL style sheets.
   */
  public Enumeration getXSLTImportXMLFilesAsEnumeration() {
    // Enumeration is live over the Vector, so later changes to the list show through it.
    return importXSLStyleSheets.elements();
  }

  /**
   * Returns the included XSL style sheets.
   */
  public Enumeration getXSLTIncludeXMLFilesAsEnumeration() {
    return includeXSLStyleSheets.elements();
  }

  // Determine if the given uri is an xslt namespace
  boolean isXsltNamespace(String namespaceURI) {
    boolean found = false;

    int i = 0;

    while (!found && i < xsltNamespaceURI.length) {

      if (xsltNamespaceURI[i].equals(namespaceURI)) {
        found = true;

      } else {
        i++;
      }

    }

    return found;
  }
  static {
    // Keys are XSLT local names without a prefix; values are fully qualified class names resolved
    // on each creation.
    elementTable.put("apply-imports", "com.ibm.xsl.editor.xslt.XSLTApplyImports");
    elementTable.put("apply-templates", "com.ibm.xsl.editor.xslt.XSLTApplyTemplates");
    elementTable.put("attribute", "com.ibm.xsl.editor.xslt.XSLTAttribute");
    elementTable.put("attribute-set", "com.ibm.xsl.editor.xslt.XSLTAttributeSet");
    elementTable.put("call-template", "com.ibm.xsl.editor.xslt.XSLTCallTemplate");
    elementTable.put("choose", "com.ibm.xsl.editor.xslt.XSLTChoose");
    elementTable.put("comment", "com.ibm.xsl.editor.xslt.XSLTComment");
    elementTable.put("copy", "com.ibm.xsl.editor.xslt.XSLTCopy");
    elementTable.put("copy-of", "com.ibm.xsl.editor.xslt.XSLTCopyOf");
    elementTable.put("decimal-format", "com.ibm.xsl.editor.xslt.XSLTDecimalFormat");
    elementTable.put("element", "com.ibm.xsl.editor.xslt.XSLTElement");
    elementTable.put("fallback", "com.ibm.xsl.editor.xslt.XSLTFallback");
    elementTable.put("for-each", "com.ibm.xsl.editor.xslt.XSLTForEach");
    elementTable.put("if", "com.ibm.xsl.editor.xslt.XSLTIf");
    elementTable.put("import", "com.ibm.xsl.editor.xslt.XSLTImport");
    elementTable.put("include", "com.ibm.xsl.editor.xslt.XSLTInclude");
    elementTable.put("key", "com.ibm.xsl.editor.xslt.XSLTKey");
    elementTable.put("message", "com.ibm.xsl.editor.xslt.XSLTMessage");
    elementTable.put("namespace-alias", "com.ibm.xsl.editor.xslt.XSLTNamespaceAlias");
    elementTable.put("number", "com.ibm.xsl.editor.xslt.XSLTNumber");
    elementTable.put("otherwise", "com.ibm.xsl.editor.xslt.XSLTOtherwise");
    elementTable.put("output", "com.ibm.xsl.editor.xslt.XSLTOutput");
    elementTable.put("param", "com.ibm.xsl.editor.xslt.XSLTParam");
    elementTable.put("preserve-space", "com.ibm.xsl.editor.xslt.XSLTPreserveSpace");
    elementTable.put("processing-instruction", "com.ibm.xsl.editor.xslt.XSLTProcessingInstruction");
    elementTable.put("sort", "com.ibm.xsl.editor.xslt.XSLTSort");
    elementTable.put("strip-space", "com.ibm.xsl.editor.xslt.XSLTStripSpace");
    elementTable.put("stylesheet", "com.ibm.xsl.editor.xslt.XSLTStyleSheet");
    elementTable.put("template", "com.ibm.xsl.editor.xslt.XSLTTemplate");
    elementTable.put("text", "com.ibm.xsl.editor.xslt.XSLTText");
    elementTable.put("transform", "com.ibm.xsl.editor.xslt.XSLTTransform");
    elementTable.put("value-of", "com.ibm.xsl.editor.xslt.XSLTValueOf");
    elementTable.put("variable", "com.ibm.xsl.editor.xslt.XSLTVariable");
    elementTable.put("when", "com.ibm.xsl.editor.xslt.XSLTWhen");
    elementTable.put("with-param", "com.ibm.xsl.editor.xslt.XSLTWithParam");

  }

}
