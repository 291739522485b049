/*
 * Looks up a java.security.Security property by name, packaged as a PrivilegedAction for
 * AccessController.doPrivileged.
 */
package app.ui;

import java.security.PrivilegedAction;
import java.security.Security;

public class SecurityPropertyAction implements PrivilegedAction {

    public final String propertyName;

    public SecurityPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object run() {
        return Security.getProperty(propertyName);
    }
}
