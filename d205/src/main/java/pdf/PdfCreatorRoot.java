package pdf;

import dec.Info;

public class PdfCreatorRoot {

	private String _name;
	private String[] _dateVersionTable;

	// table rows: "yyyy-mm version index date"
	protected void initialize(String name, String[] dateVersionTable) {
		_name = name;
		_dateVersionTable = dateVersionTable;
	}

	/**
	 Draws the declaration with Pdf_v<index> of the creator's package, where index comes
	 from the table row that holds for the declaration's period.
	*/
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
		try {
			String[] row = Info.versionRow(_name, _dateVersionTable, info._an, info._luna);
			info._version = row[1];
			PdfRoot pdf = (PdfRoot) Class.forName(getClass().getPackage().getName() + ".Pdf_v" + row[2]).newInstance();
			return pdf.createPdf(info, pdfFile, xmlFile, attFile);
		}
		catch (Exception e) {
			// a plain Exception is the no-version message of Info.versionRow
			return e.getClass() == Exception.class ? e.getMessage() : "eroare creare PDF: " + e;
		}
	}
}
