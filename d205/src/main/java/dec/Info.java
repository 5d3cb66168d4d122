package dec;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class Info {

	public String _luna, _an, _rec, _cif, _denumire, _adresa, _telefon, _fax, _mail, _sumaControl,
		_numeDeclar, _prenumeDeclar, _functieDeclar, _version;

	// recap rows "tip_nrBeneficiari_castig_pierdere_baza_impozit", keyed by tip
	private Map<String, String> _values = new HashMap<String, String>();

	/**
	 Reads a declaration: each attribute of the root fills the field of the same name
	 (an fills _an), each <venit> element holds one recap row.
	*/
	public Info(String xmlFile) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
		NamedNodeMap attributes = root.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			try {
				getClass().getField("_" + attributes.item(i).getNodeName()).set(this, attributes.item(i).getNodeValue());
			}
			catch (NoSuchFieldException e) {
				// an attribute the form does not use
			}
		}
		NodeList rows = root.getElementsByTagName("venit");
		for (int i = 0; i < rows.getLength(); i++) {
			String row = rows.item(i).getTextContent().trim();
			_values.put(row.split("_")[0], row);
		}
	}

	public String getValue(String key) {
		return _values.get(key);
	}

	/**
	 Returns, split on spaces, the last row of a date/version table (rows starting "yyyy-mm")
	 whose period is not after the declaration's an and luna.
	*/
	public static String[] versionRow(String name, String[] table, String an, String luna) throws Exception {
		String period = an + "-" + (luna.length() == 1 ? "0" : "") + luna;
		String[] row = null;
		for (String r : table)
			if (r.substring(0, 7).compareTo(period) <= 0) row = r.split(" ");
		if (row == null) throw new Exception("nu exista versiune " + name + " pentru perioada " + period);
		return row;
	}
}
