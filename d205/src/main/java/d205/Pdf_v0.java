/*
 * Builds the d205 form as one PDF by filling the document that createDoc opens with label
 * paragraphs and named fields from an Info object, then returns the result of finalizeDoc. Layout
 * depends on the inherited defaults defX, defY, defH, defW and defFontS, which the method changes
 * before each block so later drawParag and drawField calls pick up the new values. The y value
 * that a draw call returns is passed into later calls to put several items on the same line.
 * setParams must run before createDoc, and any failure is returned as a message string instead of
 * being thrown.
 */
package d205;

import dec.Info;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.zip.Deflater;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot  {

	private static String _newLine=System.getProperty("line.separator");
	  
	/**
	 * Returns either the finalizeDoc result or an error string; callers tell the two apart only by
	 * content, because nothing is thrown.
	 */
	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {

		setParams(pdfFile, xmlFile, attFile);
		
	    String	txt = "";
	    try {
		    	
				// Each y holds the value returned by a draw call, kept so later items can reuse
				// that line; fieldNo numbers the dynamic row fields.
				double y = 0;
				double yVenit = 0;
				double yPrenume = 0;
				double yFunctia = 0;
				int fieldNo = 0;
				int pos = 0;


			// start
			txt = createDoc(true);
			 // A non-empty createDoc result counts as an error message and is returned before
			 // anything is drawn.
			 if (txt!=null && !txt.equals("")) return txt;

			defX = 110;
			defY = 825;
			defH = 13;
			defW = 100;
			defFontS = 8;
			

		    	y = drawParag("Agentia Nationala", new Object[0]);
	    			drawParag("de Administrare", new Object[]{new Double(113)});
	    			drawParag("Fiscala", new Object[]{new Double(127)});
	    			
				// Uses the default position with no x or y given, so the field lands wherever the
				// current defaults place it.
				drawField("luna_r", "12",            new Object[]{null,null,new Double(20),new Double(0), new Integer(1024)});
				
				defFontS = 12;	
					    	y = drawParag("DECLARATIE INFORMATIVA ", new Object[]{new Double(230),y,null,null,new Integer(128)});  
			    			drawParag("privind impozitul retinut la sursa si castigurile/", new Object[]{new Double(210),null,null,null,new Integer(128)});  
			    			y = drawParag("pierderile realizate, pe beneficiari de venit", new Object[]{new Double(220),null,null,null,new Integer(128)});  

				defFontS = 32;
							y = drawParag("205", new Object[]{new Double(520),y,null,null,new Integer(128)});  
				
				defFontS = 10;
				// Subtracting from defY shifts every later default position by that amount, which
				// opens a gap before the next block.
				defY = defY - 20;
				// Any _rec other than "0" is shown as "X", and "0" as a blank.
				y = drawField("d_rec", info._rec.equals("0")?" ":"X",             new Object[]{new Double(50),null,new Double(20),null,new Integer(15)});
					drawParag("Declaratie rectificativa", new Object[]{new Double(80),y});  
					drawParag("Anul", new Object[]{new Double(260),y});  
				drawField("an_r", info._an,           new Object[]{new Double(290),y,new Double(40),null,new Integer(15)});
					
		
				defFontS = 12;
				defY = defY - 20;
				drawParag("I. DATE DE IDENTIFICARE A PLATITORULUI", new Object[]{new Double(50),null,null,null,new Integer(128)});				
	
				defFontS = 10;
				defX = 50;
					y = drawParag("Cod de Identificare Fiscala", new Object[0]);			
				drawField("cif", info._cif,           new Object[]{new Double(200),y,new Double(350),null,new Integer(15)});
					drawParag("Denumire / Nume si Prenume", new Object[0]);			
				drawField("denumire", info._denumire,           new Object[]{null,null,new Double(500),null,new Integer(15)});
					y = drawParag("Domiciliul fiscal", new Object[0]);			
				drawField("adresa", info._adresa,           new Object[]{null,null,new Double(500),null,new Integer(15)});
					y = drawParag("Telefon", new Object[0]);			
				// Passing Telefon's returned y into the Fax label and field puts all three on one
				// line.
				drawField("telefon", info._telefon ,           new Object[]{new Double(100),y,new Double(200),null,new Integer(15)});
					drawParag("Fax", new Object[]{new Double(320),y});			
				drawField("fax", info._fax ,           new Object[]{new Double(350),y,new Double(200),null,new Integer(15)});
					y = drawParag("Mail", new Object[0]);			
				drawField("mail", info._mail,           new Object[]{new Double(100),y,new Double(450),null,new Integer(15)});
					
				defFontS = 12;
				defY = defY - 50;
				drawParag("II. DATE RECAPITULATIVE", new Object[]{new Double(50),null,null,null,new Integer(128)});
				

				defFontS = 10;
				defY = defY - 10;
			    	y = drawParag("Tip de venit", new Object[]{new Double(50),null,new Double(60),null,new Integer(13)});			
			    		drawParag("", new Object[]{new Double(50),null,new Double(60),null,new Integer(14)});
							
			    	drawParag("   Nr. beneficiari", new Object[]{new Double(110),y,new Double(80),null,new Integer(13)});			
			    		// yVenit is the y of the second header line, so the "a impozitului" label
			    		// at the same y lines up under it.
			    		yVenit = drawParag("       de venit", new Object[]{new Double(110),null,new Double(80),null,new Integer(14)});
			    		
			    	drawParag("   Total castig", new Object[]{new Double(190),y,new Double(80),null,new Integer(13)});			
			    		drawParag("", new Object[]{new Double(190),null,new Double(80),null,new Integer(14)});
							
			    	drawParag("  Total pierdere", new Object[]{new Double(270),y,new Double(80),null,new Integer(13)});			
			    		drawParag("", new Object[]{new Double(270),null,new Double(80),null,new Integer(14)});
							
			    	drawParag("Total baza de calcul ", new Object[]{new Double(350),y,new Double(85),null,new Integer(13)});			
			    		drawParag("     a impozitului", new Object[]{new Double(350),yVenit,new Double(85),null,new Integer(14)});
							
			    	drawParag("Total impozit retinut", new Object[]{new Double(435),y,new Double(90),null,new Integer(13)});			
			    		drawParag("", new Object[]{new Double(435),null,new Double(90),null,new Integer(14)});
							
				// one row per income type, skipped when all its values are "0"
				for (int i = 1; i <= 18; i++){
					// Starting at 1 leaves valori[0] out of the all-zero test.
					pos = 1;
					// Pads to two digits, so i = 7 gives "07" and i = 12 gives "12".
					String tip_venit = (Integer.toString(i).length() ==1 )? ("0"+Integer.toString(i)) : Integer.toString(i);
					// Each value must split into at least six parts, because a drawn row reads
					// indices 0 to 5; fewer parts throw and end up in the catch below.
					String[] valori = info.getValue(tip_venit).split("_");
					while ( (pos < valori.length) && (valori[pos].equals("0")) ) pos++;
					// pos reaches the array length only when every part after the first is "0", so
					// "03_0_0_0_0_0" is skipped and "03_2_0_0_150_15" is drawn.
					if (pos != valori.length)
					{
						// Each drawn row uses six names in a row ("tip venit0" to "tip venit5",
						// then "tip venit6" onward), so field names depend on how many earlier
						// rows were drawn.
						y = drawField("tip venit"+Integer.toString(fieldNo++),valori[0], new Object[]{new Double(50),null,new Double(60),null,new Integer(15)});
						  drawField("tip venit"+Integer.toString(fieldNo++),valori[1], new Object[]{new Double(110),y,new Double(80),null,new Integer(15)});
						  drawField("tip venit"+Integer.toString(fieldNo++),valori[2], new Object[]{new Double(190),y,new Double(80),null,new Integer(15)});
						  drawField("tip venit"+Integer.toString(fieldNo++),valori[3], new Object[]{new Double(270),y,new Double(80),null,new Integer(15)});
						  drawField("tip venit"+Integer.toString(fieldNo++),valori[4], new Object[]{new Double(350),y,new Double(85),null,new Integer(15)});
						  drawField("tip venit"+Integer.toString(fieldNo++),valori[5], new Object[]{new Double(435),y,new Double(90),null,new Integer(15)});
					}
					
				}
	
				defY = defY - 50;
				y = drawParag("Suma de control", new Object[]{new Double(330)});			
				drawField("totalPlata_A", info._sumaControl,            new Object[]{new Double(420),y,new Double(130),null,new Integer(15)});

				drawParag("Sub sanctiunile aplicate faptei de fals, declar ca datele inscrise in acest formular sunt corecte si complete",  new Object[]{});
				
				defY = defY-10;
					// yVenit is reused here as the Nume line, which also anchors the Semnatura
					// label.
					yVenit = drawParag("Nume", new Object[0]);			
				drawField("nume", info._numeDeclar,           new Object[]{new Double(100),yVenit,new Double(200),null,new Integer(15)});
					yPrenume = drawParag("Prenume", new Object[0]);			
				drawField("prenume", info._prenumeDeclar,           new Object[]{new Double(100),yPrenume,new Double(200),null,new Integer(15)});
					yFunctia = drawParag("Functia", new Object[0]);			
				drawField("functia", info._functieDeclar,           new Object[]{new Double(100),yFunctia,new Double(200),null,new Integer(15)});
						
					drawParag("Semnatura", new Object[]{new Double(430),yVenit});
					// An empty paragraph anchored at the Prenume line takes extra size slots, so
					// it draws only a blank area beside the declarant fields.
					drawParag("", new Object[]{new Double(350),yPrenume,new Double(200),new Double(25),new Integer(143)});

				defY = defY - 50;
					y = drawParag("Loc rezervat organului fiscal", new Object[0]);			
					drawParag("Nr inregistrare", new Object[]{new Double(250),y,new Double(230)});			
						drawParag("Data", new Object[]{new Double(430),y});
							
				defY = defY - 50;
				y = drawParag("Declaratie_Versiune", new Object[]{null,null,new Double(130),null,new Integer(0)});			
					// The code field joins "D205_" and info._version, so version "1" gives
					// "D205_1".
					drawField("universalCode", "D205_"+info._version,           new Object[]{new Double(180),y,new Double(100),null,new Integer(15)});			
					
			}
			catch (Throwable e) {
				// Any Throwable, including a short split array or a null Info value, is turned
				// into its stack trace text and returned, and finalizeDoc is never reached.
				StringWriter sw = new StringWriter();
			    e.printStackTrace(new PrintWriter(sw));
			    return "eroare scriere PDF: " + sw.toString();
			}
	      
		return finalizeDoc();
	}

	public int getZipOption() {
		// Deflater.DEFAULT_COMPRESSION is -1, which leaves the level choice to the library.
		return Deflater.DEFAULT_COMPRESSION;
	}
}
