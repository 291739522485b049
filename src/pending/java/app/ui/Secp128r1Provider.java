/*
 * Builds ByteLookupTables from a newly created TableFactory and adds nothing else.
 */
package app.ui;

public class Secp128r1Provider extends ByteLookupTables {
    public Secp128r1Provider() {
        super(new TableFactory());
    }
}
