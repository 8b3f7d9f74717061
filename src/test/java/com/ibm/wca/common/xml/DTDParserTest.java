/*
 * Runs DTDParser's main in its own JVM and compares its whole output with the expected text: the
 * element tree of a sample DTD, the same for the DTD file and for an XML file whose DOCTYPE names
 * it, and a usage line when no argument is given. DTD and the write helper are shared with the
 * other tests of this package.
 */
package com.ibm.wca.common.xml;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DTDParserTest {

	static final String DTD = "<!ELEMENT library (book+)>\n"
			+ "<!ELEMENT book (title, author*, chapter+)>\n"
			+ "<!ATTLIST book isbn CDATA #REQUIRED lang CDATA \"en\">\n"
			+ "<!ELEMENT title (#PCDATA)>\n"
			+ "<!ELEMENT author (#PCDATA)>\n"
			+ "<!ELEMENT chapter (title, para*)>\n"
			+ "<!ATTLIST chapter num CDATA #IMPLIED>\n"
			+ "<!ELEMENT para (#PCDATA)>\n"
			+ "<!ATTLIST title lang CDATA #IMPLIED>\n";

	/**
	 * Each level of nesting adds one tab and attributes come before child elements; title is
	 * expanded again under chapter, lang included, so a declared element is printed wherever it is
	 * used.
	 */
	static final String TREE = "Element: library\n"
			+ "\tElement: book\n"
			+ "\t\tAttribute: isbn\n"
			+ "\t\tAttribute: lang\n"
			+ "\t\tElement: title\n"
			+ "\t\t\tAttribute: lang\n"
			+ "\t\tElement: author\n"
			+ "\t\tElement: chapter\n"
			+ "\t\t\tAttribute: num\n"
			+ "\t\t\tElement: title\n"
			+ "\t\t\t\tAttribute: lang\n"
			+ "\t\t\tElement: para\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Runs the command line as its users do, in its own JVM. */
	static String run(String... args) throws Exception {
		// Four fixed entries (the java binary, -cp, the class path, the main class) come before
		// the arguments.
		String[] command = new String[args.length + 4];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = DTDParser.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		// Merging stderr into stdout puts any stack trace into the output that the assertions
		// print.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Exit code 0 is required, with the output as the message when it differs.
		assertEquals(out, 0, process.waitFor());
		return out;
	}

	static File write(File file, String text) throws Exception {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void printsTheElementTreeOfADTDAndOfTheDTDAnXMLFileDeclares() throws Exception {
		File dtd = write(folder.newFile("library.dtd"), DTD);
		assertEquals(TREE, run(dtd.getPath()));

		File xml = write(folder.newFile("shelf.xml"),
				"<?xml version=\"1.0\"?>\n<!DOCTYPE library SYSTEM \"library.dtd\">\n<library/>\n");
		assertEquals(TREE, run(xml.getPath()));
	}

	@Test
	public void printsTheUsageLineWithoutAnArgument() throws Exception {
		// Even with no argument the process must exit with 0, because run asserts it.
		assertEquals("Usage: java DTDParser <input file name>\n", run());
	}
}
