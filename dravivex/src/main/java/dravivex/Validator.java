/*
 * Passes a fixed declaration identifier and a date-to-version table to the inherited initialize
 * call each time a validator is constructed.
 */
package dravivex;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot {
    public static final String DECLARATION_name = "d394";
    private static String[] _dateVersionTable = {
            "2012-01 J1.0.1 0 0 2012-01-16",
            "2013-09 J1.2.1 0 1 2013-10-28"
    };

    public Validator() {
        this.initialize(DECLARATION_name, _dateVersionTable);
    }
}
