package dravivex;

/**
 * The sorted lists of allowed values; a declaration's attribute x is checked against _listaX.
 */
public class Parameters {
    public String[] _listaTipD394, _listaTipOperatie, _listaCodProdus;
}
