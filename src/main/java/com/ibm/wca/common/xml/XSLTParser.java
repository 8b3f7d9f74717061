package com.ibm.wca.common.xml;

import com.ibm.wcm.apache.xerces.parsers.SAXParser;
import com.ibm.wcm.xml.sax.SAXNotRecognizedException;
import com.ibm.wcm.xml.sax.SAXNotSupportedException;
import com.ibm.wcm.xml.sax.ext.LexicalHandler;

/**
 * SAX parser for XSL files whose lexical handler, which receives the comments, can be set.
 */
public class XSLTParser extends SAXParser {

  /**
   * This delegates to SAXParser, which may reject the lexical handler property as not recognized
   * or not supported.
   */
  public void setLexicalHandler(LexicalHandler handler)
      throws SAXNotRecognizedException, SAXNotSupportedException {
    super.setLexicalHandler(handler);
  }
}
