/*
 * Permission identified by a set of names, seeded with its own name; equality, hashing and the
 * actions string are all taken from that set.
 */
package app.ui;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public class NamesPermission extends Permission {
    public final Set names = new HashSet();

    public NamesPermission(String name) {
        super(name);
        this.names.add(name);
    }

    @Override
    public boolean equals(Object o) {
        // Only the name sets are compared, so two instances with equal sets are equal even when
        // their getName values differ.
        if (!(o instanceof NamesPermission) || !this.names.equals(((NamesPermission) o).names)) {
            return false;
        }
        return true;
    }

    @Override
    public String getActions() {
        return this.names.toString();
    }

    @Override
    public int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public boolean implies(Permission p) {
        // Another NamesPermission is implied when it has the same name or when this set contains
        // all of its names; a permission of any other type is never implied.
        if (p instanceof NamesPermission) {
            NamesPermission np = (NamesPermission) p;
            if (getName().equals(np.getName())) {
                return true;
            }
            if (this.names.containsAll(np.names)) {
                return true;
            }
        }
        return false;
    }
}
