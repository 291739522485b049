package app.ui;

import java.security.PrivilegedAction;

// Reads the system property of that name.
public class SystemPropertyAction implements PrivilegedAction {

    public final String propertyName;

    public SystemPropertyAction(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object run() {
        return System.getProperty(propertyName);
    }

    // DebugGuard's answer to a suspicious state.
    public static void setDefaults() {
    }
}
