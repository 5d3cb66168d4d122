package pdf;

import dec.Info;

import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

public abstract class PdfRoot {

	// defaults for a missing or null x, y, height, width, and the font size
	public double defX, defY, defH, defW, defFontS;

	private String _pdfFile, _xmlFile, _attFile;
	private Document _document;
	private PdfWriter _writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public abstract int getZipOption();

	protected void setParams(String pdfFile, String xmlFile, String attFile) {
		_pdfFile = pdfFile;
		_xmlFile = xmlFile;
		_attFile = attFile;
	}

	// an A4 page, turned when not portrait; returns "" or the error text
	protected String createDoc(boolean portrait) {
		try {
			_document = new Document(portrait ? PageSize.A4 : PageSize.A4.rotate());
			_writer = PdfWriter.getInstance(_document, new FileOutputStream(_pdfFile));
			_writer.setCompressionLevel(getZipOption());
			_document.open();
			return "";
		}
		catch (Exception e) {
			return "eroare creare PDF: " + e;
		}
	}

	/**
	 params: x, y, width, height, flags. Flags 1, 2, 4, 8 draw the box's top, bottom, left,
	 right border, 128 makes the text bold, 1024 hides a field.
	 The box spans y-height to y, the next line starts under it; returns y.
	*/
	protected double drawParag(String text, Object[] params) throws Exception {
		return draw(null, text, params);
	}

	protected double drawField(String name, String value, Object[] params) throws Exception {
		return draw(name, value, params);
	}

	private double draw(String name, String text, Object[] params) throws Exception {
		double x = param(params, 0, defX), y = param(params, 1, defY);
		double w = param(params, 2, defW), h = param(params, 3, defH);
		int flags = (int) param(params, 4, 0);
		defY = y - h;

		Rectangle box = new Rectangle((float) x, (float) (y - h), (float) (x + w), (float) y);
		box.setBorder(flags & 15);
		box.setBorderWidth(0.5f);
		PdfContentByte cb = _writer.getDirectContent();
		cb.rectangle(box);

		BaseFont font = BaseFont.createFont((flags & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1252, false);
		if (name == null) {
			ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(text, new Font(font, (float) defFontS)), (float) x + 2, (float) (y - h) + 3, 0);
		}
		else {
			TextField field = new TextField(_writer, box, name);
			field.setText(text);
			field.setFont(font);
			field.setFontSize((float) defFontS);
			if ((flags & 1024) != 0) field.setVisibility(TextField.HIDDEN);
			_writer.addAnnotation(field.getTextField());
		}
		return y;
	}

	private static double param(Object[] params, int i, double def) {
		return params.length > i && params[i] != null ? ((Number) params[i]).doubleValue() : def;
	}

	// embeds the XML and the attachment, where given, and closes the document
	protected String finalizeDoc() {
		try {
			for (String file : new String[] {_xmlFile, _attFile})
				if (file != null && !file.equals(""))
					_writer.addFileAttachment(null, PdfFileSpecification.fileEmbedded(_writer, file, new File(file).getName(), null));
			_document.close();
			return "";
		}
		catch (Exception e) {
			return "eroare scriere PDF: " + e;
		}
	}
}
