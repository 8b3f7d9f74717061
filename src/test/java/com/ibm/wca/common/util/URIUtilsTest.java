/*
 * Checks how expandSystemId turns a system identifier into a file URI: a relative path is resolved
 * against the working directory or a given base, a path with a drive letter ignores the base, and
 * an absolute URI or an empty identifier comes back unchanged.
 */
package com.ibm.wca.common.util;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class URIUtilsTest {

	@Test
	public void expandsARelativePathAgainstTheWorkingDirectory() {
		String dir = new File(System.getProperty("user.dir")).getPath();
		assertEquals("file://" + dir + "/dtd/a.dtd", URIUtils.expandSystemId("dtd/a.dtd"));
		assertEquals("file:///data/a.xml", URIUtils.expandSystemId("a.xml", "file:///data/"));
	}

	@Test
	public void expandsADriveLetterPathWithoutABase() {
		assertEquals("file:///C:/dir/a.xml", URIUtils.expandSystemId("C:/dir/a.xml", "file:///data/"));
		assertEquals("file:///d:dir/a.xml", URIUtils.expandSystemId("d:dir/a.xml"));
	}

	@Test
	public void keepsAnAbsoluteURIAndAnEmptyId() {
		assertEquals("http://example.org/a.dtd", URIUtils.expandSystemId("http://example.org/a.dtd"));
		assertEquals("", URIUtils.expandSystemId(""));
	}
}
