/*
 * Fills the three code lists inherited from Parameters with fixed values and sorts each one in
 * place during construction.
 */
package dravivex.parameters;

import dravivex.Parameters;

import java.util.Arrays;

public class Parameters_v1 extends Parameters {
    public Parameters_v1(){
        
        _listaTipD394 = new String[] {"L","T","S","A"};
        Arrays.sort(_listaTipD394);
        
        _listaTipOperatie = new String [] {"A", "L", "C", "V"};
        Arrays.sort(_listaTipOperatie);

        // String sorting is lexicographic, so a shorter code such as "1002" sorts before longer
        // codes that begin with it, like "10020000".
        _listaCodProdus = new String[] {"10011100",  "10011900",  "10019110" ,  "10019120",  "10019900",  "1002" ,  "1003" ,  "1005" ,  "1201" ,  "1205" ,  "120600" ,  "121291" ,   "10011000" ,  "10019010",  "10019091" ,  "10019099",  "10020000",  "100300" , "120100" };
        Arrays.sort(_listaCodProdus);
    }


}
