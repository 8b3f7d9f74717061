package com.ibm.wca.common.util;

import com.ibm.wcm.apache.xerces.utils.URI;

import java.io.File;

/**
* This class simply handles turning relative as absolute URIs.
* It produces file-oriented URIs for drive-letter paths - 
* that is, ones that go /A:/... /C:/...
* 
*/
public class URIUtils
{                                  

    static boolean         debug          = false;
    /**
     * Turn on debugging
     * @param debug turns debugging on or off
     */
    public static void     enableDebug(boolean debug)
    {
        URIUtils.debug = debug;
    }

    /**
     * <p>This method is equivalent to
     * </p>
     * <pre>
     * expandSystemId( systemId, null );
     * </pre>
     *
     * @param systemId - the identifier to be expanded
     * @return the expanded version of the system identifier
     */
    public static String   expandSystemId(String systemId)
    {
        return expandSystemId(systemId, null);
    }
    
   

    /**
     * <p>Using two URIs take the latter (if none are specified
     * then the current working directory is used), and together
     * with former resolve a URI perhaps using relative reference
     * information, producing the URI that should be used to 
     * access an object.</p>
     * <p>This will first do a test to see if the systemId is 
     * already a valid URI.  If so that is what is returned, if
     * not then either the given base or user.dir (current path) is
     * used as the base reference, unless the systemId is an
     * absolute drive-letter path.
     * </p>
     *
     * @param systemId - the first URI (either a string or url)
     * @param baseSystemId - the base URI, or null to use the current working directory
     * @return the expanded version of the system identifier
     */
    public static String expandSystemId(String systemId, String baseSystemId)
    {
        String uri = systemId;

        if ((uri == null) || (uri.length() == 0))
        {
            return systemId;
        }

        // if the URI is already valid, just return it
        try
        {
           // A string that parses as a URI is returned unchanged; only parse failures go on to be
           // resolved as file paths.
           URI absURI = new URI(uri);
           
           if (absURI != null)
           {
               return systemId; 
           }
	   }
	   catch (URI.MalformedURIException e)
	   {
	       // continue operation
	   }

        // get better "fixed" system id
        // is it relative to the filesystem?
        boolean absFlag = isAbsoluteFile(uri);
        
        String fixedSystemId = fixURI(uri);
        URI   base         = null;
        URI   absoluteURI  = null;

        // A drive-letter path such as C:\dir\a.xml becomes /C:/dir/a.xml and is wrapped as a file
        // URI without merging against any base.
        if (absFlag)
        {
            if (debug)
                System.err.println("expanded by absFlag");
                
            try
            {
                // merge against null path
                absoluteURI = new URI("file", "", fixedSystemId, null, null);
            }
            catch (Exception e)
            {
            }
        }
        else
        {
            try
            {
            	
            	String userdir ;
                if (baseSystemId == null) 
                {
                	try 
                	{
                		// If reading user.dir is refused, an empty directory is used, which
                		// becomes "/" so the path resolves from the root.
                		userdir = fixURI(System.getProperty("user.dir"));
                	}
                	catch (java.lang.SecurityException se) {
                		userdir = "";
                	}
                	// Without the trailing slash, relative resolution would replace the last
                	// directory name instead of appending to it.
                	if(!userdir.endsWith("/")) 
                		userdir = userdir + "/";
               		base = new URI("file", "", userdir, null, null);
                }
                else {
                	base = new URI(baseSystemId);
                }
                
                // merge against base path
                 
                absoluteURI = new URI(base,fixedSystemId);
            }
            catch (Exception e)
            {
                // ignore error
            }
        }
        // Any failure while building the URI falls back to returning the input exactly as given.
        if(absoluteURI == null)
          return systemId;
        else return absoluteURI.toString();
    }

    // Private methods

    /**
     * Fix up a path string, converting '\' separator to '/' and
     * converting path start to '/x:/' form on windows.
     *
     * @param path - a file path string
     * @return an "fixed" resulting string
     */
    private static String  fixURI(String path)
    {
        // Only the platform separator is replaced, so backslashes stay as they are on systems
        // whose separator is '/'.
        String url = path.replace(File.separatorChar, '/');

        // handle system-dependent conventions
        if (url.length() >= 2)
        {
            char ch1 = url.charAt(1);
            if (ch1 == ':')
            {
                char ch0 = Character.toUpperCase(url.charAt(0));
                // A leading slash is added only when the first character is a letter and the
                // second is a colon, e.g. "d:/x" becomes "/d:/x".
                if ((ch0 >= 'A') && (ch0 <= 'Z'))
                { 
                // return  /c:/path/to/file
                   url = "/" + url;
                }
            }
        }
        return url;
    }
   
    /**
     * Check to see whether a string is like an absolute dos 
     * file-name: <x>:name|<x>:\something
     * @param path
     * @return true if the format conforms to dos file naming standard
     */
    private static boolean isAbsoluteFile(String path)
    {
        boolean absFlag = false;
        // Strings shorter than two characters cannot carry a drive letter and are treated as
        // relative.
        if (path.length() >= 2)
        {
            char ch1 = path.charAt(1);
            if (ch1 == ':')
            {
                char ch0 = Character.toUpperCase(path.charAt(0));
                if ((ch0 >= 'A') && (ch0 <= 'Z'))
                { 
                  // return  c:path or c:/path
                  absFlag = true;  
                }
            }
        }
        return absFlag;

    }

}
