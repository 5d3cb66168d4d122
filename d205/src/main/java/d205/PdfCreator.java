/*
 * Registers the d205 declaration name and its single date/version entry through the inherited
 * initialize call, and reports the standard Deflater default compression level as this creator's
 * zip option.
 */
package d205;

import java.util.zip.Deflater;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {

	public static final String DECLARATION_name = "d205";
	
	// date / version table
	private static String[] _dateVersionTable=
	{
		"2012-01 P1.0.0 0 2013-01-14"
		
	};
	
	
	public PdfCreator() {
		
		initialize(DECLARATION_name, _dateVersionTable);

	}
	
	/**
	 Options for ZIP 
	 	Z_NO_COMPRESSION         0
	    Z_BEST_SPEED             1
	    Z_BEST_COMPRESSION       9
	    Z_DEFAULT_COMPRESSION   -1
	*/
	public int getZipOption() {
		return Deflater.DEFAULT_COMPRESSION;
	}
	
}
