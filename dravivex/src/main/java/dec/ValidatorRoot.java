package dec;

import java.io.File;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class ValidatorRoot {
    private String _name;
    private String[] _dateVersionTable;

    /**
     * Rows: "yyyy-mm version validatorIndex parametersIndex date".
     */
    protected void initialize(String name, String[] dateVersionTable) {
        _name = name;
        _dateVersionTable = dateVersionTable;
    }

    /**
     * Checks every attribute x of every element against the list _listaX of the parameters
     * that hold for the declaration's period; returns one line for each value not allowed.
     */
    public String parseDocument(String xmlFile) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
            String[] row = Info.versionRow(_name, _dateVersionTable, root.getAttribute("an"), root.getAttribute("luna"));
            // parameters index 0: that version has no parameters class, nothing to check
            if (row[3].equals("0")) return "";
            Object parameters = Class.forName(getClass().getPackage().getName() + ".parameters.Parameters_v" + row[3]).newInstance();

            StringBuilder txt = new StringBuilder();
            NodeList elements = root.getOwnerDocument().getElementsByTagName("*");
            for (int i = 0; i < elements.getLength(); i++) {
                NamedNodeMap attributes = elements.item(i).getAttributes();
                for (int j = 0; j < attributes.getLength(); j++) {
                    String name = attributes.item(j).getNodeName();
                    String value = attributes.item(j).getNodeValue();
                    String[] list;
                    try {
                        list = (String[]) parameters.getClass().getField("_lista" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).get(parameters);
                    } catch (NoSuchFieldException e) {
                        continue; // no list for this attribute
                    }
                    if (Arrays.binarySearch(list, value) < 0)
                        txt.append("valoare nepermisa pentru ").append(name).append(": ").append(value).append('\n');
                }
            }
            return txt.toString().trim();
        } catch (Exception e) {
            // a plain Exception is the no-version message of Info.versionRow
            return e.getClass() == Exception.class ? e.getMessage() : "eroare citire " + xmlFile + ": " + e;
        }
    }
}
