package com.ibm.wca.common.util;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UnicodeWriterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void backToUTF8() {
		UnicodeWriter.setUTFOutput(true);
	}

	byte[] write(String text) throws Exception {
		File file = folder.newFile();
		UnicodeWriter writer = new UnicodeWriter();
		writer.openWriter(file.getPath(), "");
		writer.writeXMLHeader();
		writer.write(text);
		writer.closeWriter();
		return Files.readAllBytes(file.toPath());
	}

	@Test
	public void writesUTF8WithItsHeader() throws Exception {
		assertArrayEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\na\u00e9\u20ac".getBytes(StandardCharsets.UTF_8),
				write("a\u00e9\u20ac"));
	}

	@Test
	public void writesUTF16WithItsHeader() throws Exception {
		UnicodeWriter.setUTFOutput(false);
		assertArrayEquals("<?xml version=\"1.0\" encoding=\"UTF-16\" ?>\r\na\u00e9\u20ac".getBytes(StandardCharsets.UTF_16BE),
				write("a\u00e9\u20ac"));
	}
}
