package com.ibm.wca.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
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
		// an old, longer content is replaced
		Files.write(file.toPath(), new byte[100]);
		UnicodeWriter writer = new UnicodeWriter();
		writer.openWriter(file.getPath(), "");
		writer.writeXMLHeader();
		writer.write(text);
		writer.closeWriter();
		return Files.readAllBytes(file.toPath());
	}

	@Test
	public void writesUTF8WithItsHeader() throws Exception {
		assertArrayEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\r\na\u00e9\u20ac\u0000\ud83d\ude00".getBytes(StandardCharsets.UTF_8),
				write("a\u00e9\u20ac\u0000\ud83d\ude00"));
	}

	@Test
	public void writesUTF16WithItsHeader() throws Exception {
		UnicodeWriter.setUTFOutput(false);
		// with the byte order mark
		assertArrayEquals("<?xml version=\"1.0\" encoding=\"UTF-16\" ?>\r\na\u00e9\u20ac".getBytes(StandardCharsets.UTF_16),
				write("a\u00e9\u20ac"));
	}

	@Test
	public void reportsAFileThatCannotBeOpenedOrWritten() throws Exception {
		assertThrows(UncheckedIOException.class, () -> new UnicodeWriter().openWriter(folder.getRoot() + "/no/a.xml", ""));
		try (RandomAccessFile readOnly = new RandomAccessFile(folder.newFile(), "r")) {
			assertThrows(UncheckedIOException.class, () -> UnicodeWriter.write(readOnly, "a"));
			UnicodeWriter.setUTFOutput(false);
			assertThrows(UncheckedIOException.class, () -> UnicodeWriter.write(readOnly, "a"));
		}
	}
}
