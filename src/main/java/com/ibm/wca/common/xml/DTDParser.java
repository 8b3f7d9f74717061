/*
 * Builds a DOM tree that sketches a DTD's element structure from Xerces declaration callbacks.
 * startDTD creates a fresh document. The first element declaration becomes the root, and the child
 * names in each declaration's content model become child elements. A later declaration fills in
 * children for every element of its name already in the tree, or hangs under the root when nothing
 * references it yet. Attribute declarations add empty-valued attributes to the matching elements.
 * Content models are tokenized through the shared theContent field by findChildren, which calls
 * parseChild, which calls findStart and then findEnd.
 */
package com.ibm.wca.common.xml;

import com.ibm.wca.common.util.URIUtils;
import com.ibm.wcm.apache.xerces.dom.DocumentImpl;
import com.ibm.wcm.apache.xerces.framework.XMLContentSpec;
import com.ibm.wcm.apache.xerces.parsers.SAXParser;
import com.ibm.wcm.apache.xerces.utils.QName;
import com.ibm.wcm.apache.xerces.utils.URI;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.NamedNodeMap;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.NodeList;
import com.ibm.wcm.xml.sax.InputSource;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.Vector;

/**
 * DTDParser is a parser for Document Type Definition (.dtd) file 
 * into a DOM Document object.
*/
public class DTDParser extends SAXParser {

	/**
	 * Replaced by each startDTD, so it stays null until a DTD is parsed and holds only the latest
	 * parse.
	 */
	private Document theDocument = null;
	/**
	 * The first declared element; declarations not referenced by any earlier element are appended
	 * under it.
	 */
	private Element theRoot = null;
        private Element theCurrentElement = null;
	/**
	 * The elements the latest element declaration was applied to.
	 */
	private AbstractList theCurrentElements = null;
	/**
	 * Scratch input for tokenizing: findChildren loads it, and each parseChild call cuts off the
	 * consumed prefix.
	 */
	private String theContent = "";
	private boolean startAttlist;
	private boolean endAttlist;
        /**
         * Characters that separate names in a content model; any other character, including '#',
         * counts as part of a name.
         */
        private char[] syntax = {'(', ')', '|', '+', '*', '?', ' ',','};
        /**
         * Content words that are not child element names; matched exactly, so case matters.
         */
        private String[] contentKeywords = {"EMPTY", "ANY", "#PCDATA"};
	/**
	 * True from startDTD until the first element declaration, which then becomes the root.
	 */
	private boolean startDocument;
	/**
	 * Attribute declarations are ignored while this is true; only an element declaration after the
	 * first clears it.
	 */
	private boolean isCurrentElementRoot;
       
	/**
	 * Constructor
	 */
	public DTDParser() throws Exception {
		super();
	}

	/**
	 * Appends one empty element per listed name, skipping blank names and names the element
	 * already has as a direct child, so "(a, a)" yields a single "a" child. A null list adds
	 * nothing.
	 */
	public void addChildren(Element element, AbstractList theChildren)
	{
		if (theChildren != null)
		{ 
			String child = "";
			for (int i=0; i< theChildren.size(); i++)
			{
				child = (String) theChildren.get(i);
				if ( ( child.trim().length() > 0 ) && ( !findExistingChildInElement (element, child) ))
				{	
					element.appendChild( theDocument.createElement(child) );
				}
			}
		}
	}

	/* XMLDocument handler */
	public void attlistDecl (QName elementName,
							 QName attName,
		       				 int type,
							 boolean isEnumeration,
							 String enumString, 
							 int valueDefault,
							 int defaultValIndex)
		throws Exception {

	// Skipped until a second element declaration has cleared the flag.
	if (isCurrentElementRoot == false)
	{
		String attName1 = fStringPool.toString (attName.rawname);
		endAttlist = true;
		if (startAttlist) { startAttlist = false; }

		// The attribute goes to every element of the declared name, not to the one declared last.
		AbstractList theNamedElements = findElements(theDocument.getChildNodes(), fStringPool.toString (elementName.rawname), null);
		if (theNamedElements != null)
		{
			Element element = null;
			for (int i=0; i< theNamedElements.size(); i++)
			{
				element = (Element) theNamedElements.get(i);
				// Only the attribute name is kept; the value is always empty, and type, default
				// and enumeration are not recorded.
				element.setAttribute(attName1, "");
			}
		}
	}
	return ;
	}

	/* XMLDocument handler */
	public void elementDecl (QName elementName, 
		                     int scope,
							 int contentSpecIndex,
							 XMLContentSpec.Provider source)
		throws Exception {
		startAttlist = true;
		if (endAttlist) { endAttlist = false; }
		String eleName = fStringPool.toString (elementName.rawname);
		XMLContentSpec contentSpec = new XMLContentSpec();
		boolean bFilledContentSpec = source.getContentSpec (contentSpecIndex, contentSpec);
                String contentSpecString = "";
		// When the provider fills no spec, the empty string yields no children.
		if (bFilledContentSpec)
		{
			contentSpecString = XMLContentSpec.toString( source, fStringPool, contentSpecIndex );	 
		}
		AbstractList theChildren = findChildren(contentSpecString);
		// For example, if <!ELEMENT book (title, chapter+)> comes first, book becomes the document
		// element with children title and chapter. A later <!ELEMENT chapter (para*)> finds that
		// chapter element and gives it a para child. <!ELEMENT appendix (para)>, referenced by
		// nothing, becomes a new child of book.
		if (startDocument)
		{
			theRoot = theDocument.createElement(eleName);
			theDocument.appendChild(theRoot);
			addChildren(theRoot, theChildren);
			theCurrentElements = new Vector();
			theCurrentElements.add(theRoot);
			startDocument = false;
		} else {
			// Searches the whole tree, so every element of this name, at any depth, receives the
			// children.
			AbstractList returnElements = findElements(theDocument.getChildNodes(), eleName, null);
			if (theCurrentElements == null)
			{
				// No current element has been searched yet
				Element element = theDocument.createElement(eleName);
				// add the children for currentElements
				addChildren(element, theChildren);
                theCurrentElements = new Vector();
				theCurrentElements.add(element);
				// make this currentElement child of the root
				theRoot.appendChild(element);
			}
			else
			{	
				// some current elements has been searched
				// replace theCurrentElements with the one found
				theCurrentElements = returnElements;

				// if found, add the children to all the current elements
				// if not found, this element does not have any parent yet
				// this is valid case and we just add it to the root.
				if (returnElements != null)
				{
					// Each match gets its own new child elements, so a name used under two parents
					// is expanded in both places.
					for (int i=0; i< theCurrentElements.size(); i++)
					{
						addChildren((Element) theCurrentElements.get(i), theChildren);
					}
				} else {
					Element element = theDocument.createElement(eleName);
					// add the children for currentElements
					addChildren(element, theChildren);
					theCurrentElements = new Vector();
					theCurrentElements.add(element);
					theRoot.appendChild(element);
				}
			}
			isCurrentElementRoot = false; 
		}
		return ;
	}

	public void endDTD()
	throws Exception
	{
		super.endDTD();	
	}

	/* Recursively collects all elements with the given name */ 
	public AbstractList findElements(NodeList currentList, String eleName, AbstractList returnElements)
	{
		Node currentNode;
		int i=0;
		// Depth-first and parents before children, appending matches to the list passed in;
		// returns null when nothing matched and no list was given. The root can match too, since
		// the search starts at the document's children.
		while (currentList != null && i< currentList.getLength())
		{		
			currentNode = currentList.item(i);
			switch(currentNode.getNodeType()) {
				case Node.ELEMENT_NODE:
				{
					if (currentNode.getNodeName().compareTo(eleName) == 0)
					{
						if (returnElements == null)
						{ 
							returnElements = new Vector(); 
						}
						returnElements.add(currentNode);
					}
					// Recursion runs whether or not this node matched, so nested elements of the
					// same name are all found.
					returnElements = findElements(currentNode.getChildNodes(), eleName, returnElements);
					break;
				}
				default:
				{
				   System.out.println("case not handle correcty");
				   break;
				}
			}
			i++;
		}
		return returnElements;
	}
	
	
	/* Extracts the child element names from a content spec string */ 
	public AbstractList findChildren(String contentSpecString)
	{
		// Stays null when no name survives, which addChildren treats as no children.
		AbstractList children = null;
		String eleName = "";
		if (contentSpecString != null)
		{
			theContent = contentSpecString;
			// For example, with "(title,chapter+)", parseChild gives "title" and leaves
			// ",chapter+)", then gives "chapter" and leaves "+)". It then finds no name and
			// empties theContent, ending the loop. For "(#PCDATA|em)*" only "em" is kept.
			while (theContent.length() >0)
			{
                            eleName = parseChild();
                            if (eleName.length() > 0)
                            {
                            	if (isValid(eleName))
				{	
					if (children == null) { children = new Vector(); }
					children.add(eleName);			
				}
                            }
			}
		}

		return children;
	}
	
	/**
	 * Returns the index of the first delimiter at or after start, or the given end when none
	 * follows, so a trailing name runs to the end of the string.
	 */
	public int findEnd(int start, int end)
	{
		char cc;
                boolean complete = false;
                int length = theContent.length();
		for (int i=start; i<length; i++)
		{
			cc = theContent.charAt(i);
                        complete = false;
			for (int j=0; j<syntax.length; j++)
			{
				if (cc == syntax[j]) 
				{
					end = i;
					complete = true;
					break; 	
				}
			}
                        if (complete) break;
		}
                return end;
	}
        
        /** Checks if there is an existing element named childname in the element */
        public boolean
        findExistingChildInElement (Element element, String childName) {
           boolean found = false;
           // check children names
           NodeList children = element.getChildNodes(); 
           String name;
       // Compares only the names of direct children and stops at the first match.
       for (int i = 0; (found != true && i < children.getLength()); i ++) {
             name = children.item(i).getNodeName();
             if (childName.compareTo(name) ==0){
            found = true;
             }
      }

           return found;
       }

        /**
         * Returns the index of the first non-delimiter character, scanning theContent from its
         * beginning. Returns 0 when every character is a delimiter or the string is empty.
         */
        public int findStart(int from)
        {
            int start = 0;
            
            int length = theContent.length();
            char cc; 
            boolean complete = false;
            for (int i=0;i<length;i++)
            {
		cc = theContent.charAt(i);
                complete = true;
                for (int j=0; j<syntax.length; j++)
                {
                    if (cc == syntax[j]) 
                    {
			complete = false;
			break; 	
                    }
		}
                if (complete)
                {
                    start = i;
                    break;
                }
            }
            return start;
        } 
	public Document getDocument() {
			return theDocument;
	}
        
        /**
         * False for EMPTY, ANY and #PCDATA, true for any other name.
         */
        public boolean isValid(String theChild)
        {
            boolean valid = true;
            for (int i=0; i<contentKeywords.length; i++)
            {
                if (theChild.compareTo(contentKeywords[i]) == 0)
                {
                    valid = false;
                    break;
                }
            }
            return valid;
        }

	/**
	 * Command-line check: parses the file named by the first argument and prints the resulting
	 * tree. A .dtd file is wrapped in the same one-element document that DTDFile builds.
	 */
	public static void main(String argv[])
	{
		// Check to see the process File
		if (argv.length < 1)
		{
			System.out.println("Usage: java DTDParser <input file name>");
			// The usage case ends with status 0 as well.
			System.exit(0);
		}
		String endStr = ".";
		String input = argv[0];
		String uriStr = new String();
		try {
			uriStr = URIUtils.expandSystemId(input);
			// validates the expanded system id
			new URI(uriStr);
		} catch (URI.MalformedURIException mue) {
			mue.printStackTrace();
		}
		File file = new File(input);
		// Uses the expanded URI, not the raw argument, to find the extension; a name without a dot
		// has none.
		String fileType =  uriStr.lastIndexOf(endStr) < 0 ? "" : uriStr.substring(uriStr.lastIndexOf(endStr),uriStr.length());	
		try {
			InputStream inputStream = null;   
			// A .dtd file is wrapped in a minimal document referencing it, e.g.:
			// <?xml version="1.0"?><!DOCTYPE definition SYSTEM "file:///dtd/sample.dtd"><EMPTY></EMPTY>
			if (fileType.compareTo(".dtd") == 0)
			{
				String dummyDTD = new StringBuffer()
				.append("<?xml version=\"1.0\"?>")
				.append("<").append("!DOCTYPE definition SYSTEM \"").append(uriStr).append("\">")
				.append("<EMPTY></EMPTY>").toString(); 
				inputStream = new ByteArrayInputStream (dummyDTD.getBytes());
			}
			else 
			{
			inputStream = new BufferedInputStream(new FileInputStream(file));
			}
			DTDParser dtdparser = new DTDParser();
			InputSource inputSource = new InputSource(inputStream);
			inputSource.setSystemId(uriStr); 
			dtdparser.parse(inputSource); 
			dtdparser.testPrint();
			// Exits with status 0 after a successful parse. On failure it prints the error and
			// returns normally.
			System.exit(0);
		}
		catch (Exception e)
		{
			System.out.println("Error parsing input DTD file.  Please make sure it is a valid DTD file and try again!");
			e.printStackTrace();   
		}
	}
	
	/**
	 * Cuts the next name from theContent. On success it returns the name and leaves theContent
	 * starting at the delimiter after it. When start is not before end, as for "+)" where both are
	 * 0, it clears theContent and returns "", which stops findChildren's loop.
	 */
	public String parseChild ()
	{
            int start, end  = -1;
            start = end = 0;
            String theChild = "";
			
            int length = theContent.length();
            start = findStart(0);
            end = findEnd(start, length);
            if (start < end)
            {
		theChild = theContent.substring(start, end);
		theContent = theContent.substring(end,length);
            }
            else 
            {
		theContent="";
            }
            return theChild;
	}

	// print out the document
	public void printNode(NodeList nodes, String tab)
	{
		// Walks the list recursively, printing each element name and then its attribute names, one
		// more tab per level.
		int i=0;
		Node node;
		String name;
		NamedNodeMap attribs;
		while (nodes != null && i< nodes.getLength())
		{		
			node = nodes.item(i);
			switch(node.getNodeType()) {
				case Node.ELEMENT_NODE:
				{
					name = node.getNodeName();
					System.out.println(tab + "Element: " + name);
					attribs = node.getAttributes();
					Node currentAtt;
					int j = 0;
					while (attribs != null & j<attribs.getLength())
					{
						currentAtt= attribs.item(j);
						name = currentAtt.getNodeName();
						System.out.println(tab + "\t" +"Attribute:" + " " + name);
						j++;
					}	
					printNode(node.getChildNodes(), tab+"\t");
					break;
				}
				default:
				{
					System.out.println("case not handle correcty");
					break;
				}
			}
			i++;
		}		
	}

	/**
	* Start of the document.
	*/
	public void startDTD(QName name, int publicId, int systemId) throws Exception {
		super.startDTD(name, publicId, systemId);
		// A fresh document per DTD, so a parser reused for a second parse discards the earlier
		// tree.
		theDocument = new DocumentImpl ();
		startDocument = true;
		// Set so that attribute declarations are skipped until a second element is declared.
		isCurrentElementRoot = true;
		startAttlist = false;
	  	endAttlist = false;
	}

	/**
	 * Prints the tree from the document node; prints nothing when no DTD has been parsed.
	 */
	public void testPrint()
	{
		NodeList nodes = null;
		if (theDocument != null)
		{
			nodes = theDocument.getChildNodes();
			printNode(nodes, "");
		}
	}
}
