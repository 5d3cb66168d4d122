/*
 * Runs the d205 command end to end through Main.run and reads the written PDF back: the first test
 * checks form fields and the embedded XML bytes, the second checks the two error texts a one-row
 * declaration produces.
 */
package dec;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

public class D205Test {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void drawsTheExampleWithItsValuesAndXml() throws Exception {
		String pdf = new File(tmp.getRoot(), "d205.pdf").getPath();
		// Main.run turns an empty job result into "ok", so this asserts the creator returned no
		// error text.
		assertEquals("ok", Main.run(new String[] {"d205", "examples/d205.xml", pdf}));

		PdfReader reader = new PdfReader(pdf);
		AcroFields fields = reader.getAcroFields();
		assertEquals("14399840", fields.getField("cif"));
		assertEquals("07", fields.getField("tip venit0"));
		assertEquals("12", fields.getField("tip venit6"));
		// the 16 all-zero rows get no fields
		assertNull(fields.getField("tip venit12"));
		assertEquals("D205_P1.0.0", fields.getField("universalCode"));

		// Embedded files sit in the catalog's EmbeddedFiles name tree, whose Names array
		// alternates name and file specification, so index 1 is the first attached file; with no
		// fourth argument given, that is the XML.
		PdfArray files = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES).getAsArray(PdfName.NAMES);
		PRStream xml = (PRStream) files.getAsDict(1).getAsDict(PdfName.EF).getAsStream(PdfName.F);
		assertArrayEquals(Files.readAllBytes(Paths.get("examples/d205.xml")), PdfReader.getStreamBytes(xml));
	}

	@Test
	public void missingRecapRowOrVersion() throws Exception {
		String pdf = new File(tmp.getRoot(), "e.pdf").getPath();
		assertTrue(Main.run(new String[] {"d205", declaration("2012"), pdf}).startsWith("eroare scriere PDF: "));
		assertEquals("nu exista versiune d205 pentru perioada 2011-12", Main.run(new String[] {"d205", declaration("2011"), pdf}));
	}

	// a declaration with only the first recap row
	private String declaration(String an) throws Exception {
		File xml = tmp.newFile();
		Files.write(xml.toPath(), ("<d luna=\"12\" an=\"" + an + "\" rec=\"0\"><venit>01_0_0_0_0_0</venit></d>").getBytes());
		return xml.getPath();
	}
}
