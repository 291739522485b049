package app.ui;

import java.security.PrivilegedAction;

// Written from its callers (SystemProperties.getProperty, DebugGuard): reads the system property of that name.
public class SystemPropertyAction implements PrivilegedAction {

    public final String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object run() {
        return System.getProperty(propertyName);
    }

    // DebugGuard's answer to a suspicious state; it stands nowhere in the tree, so it does nothing.
    public static void setDefaults() {
    }
}
