/*
 * Looks up named properties in three places, in order: SecurityPropertyAction, then the calling
 * thread's override map, then SystemPropertyAction. Both actions run under
 * AccessController.doPrivileged. The int and boolean helpers build on getProperty and fall back to
 * a default when no value is found.
 */
package app.ui;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemProperties {
    /**
     * Per-thread map that is consulted only when the first lookup returns null.
     */
    public static final ThreadLocal overrides = new ThreadLocal<>();

    public static int getIntProperty(String propertyName, int defaultValue) {
        String propertyValue = getProperty(propertyName);
        // A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
        // caught here.
        return propertyValue != null ? Integer.parseInt(propertyValue) : defaultValue;
    }

    public static String getProperty(String propertyName) {
        String property = (String) AccessController.doPrivileged(new SecurityPropertyAction(propertyName));
        if (property != null) {
            return property;
        }
        Map map = (Map) overrides.get();
        // A missing map, or a key absent from it, falls through to the system property.
        return (map == null || (property = (String) map.get(propertyName)) == null) ? (String) AccessController.doPrivileged(new SystemPropertyAction(propertyName)) : property;
    }

    public static boolean getBooleanProperty(String propertyName, boolean defaultValue) {
        try {
            String propertyValue = getProperty(propertyName);
            // With a false default, only values accepted by isTruthy return true.
            if (!defaultValue) {
                return isTruthy(propertyValue);
            }
            // With a true default, anything but "false" (each letter in either case) stays true
            return !(propertyValue != null && propertyValue.length() == 5
                    && (propertyValue.charAt(0) == 'f' || propertyValue.charAt(0) == 'F')
                    && (propertyValue.charAt(1) == 'a' || propertyValue.charAt(1) == 'A')
                    && (propertyValue.charAt(2) == 'l' || propertyValue.charAt(2) == 'L')
                    && (propertyValue.charAt(3) == 's' || propertyValue.charAt(3) == 'S')
                    && (propertyValue.charAt(4) == 'e' || propertyValue.charAt(4) == 'E'));
        } catch (AccessControlException e) {
            // Returns false on AccessControlException even when the default is true.
            return false;
        }
    }

    public static boolean isPropertyTrue(String propertyName) {
        try {
            return isTruthy(getProperty(propertyName));
        } catch (AccessControlException e) {
            return false;
        }
    }

    /**
     * Null or a wrong-length value fails at once. Each checked position then accepts one of two
     * characters, some of which are computed from seed sources.
     */
    public static boolean isTruthy(String value) {
        // Compares the value letter by letter; some expected characters are derived from runtime keys
        if (value == null || value.length() != (SecureRandomSource.getSeedInt() ^ 0xda69ea6b)) {
            return false;
        }
        if (value.charAt(0) != (CharMaskSource.getSeedInt() ^ 0x0f2d6eb0)
                && value.charAt(0) != (XorSeedSource.getSeedInt() ^ 0x8f7ada70)) {
            return false;
        }
        if (value.charAt(1) != (ShiftSeedSource.getSeedInt() ^ 0x78b715d2) && value.charAt(1) != 'R') {
            return false;
        }
        int thirdIndex = IndexSeedSource.getSeedInt() ^ 0x41161f78;
        if (value.charAt(thirdIndex) != (IndexSeedSource.getSeedInt() ^ 0x41161f0f)
                && value.charAt(thirdIndex) != 'U') {
            return false;
        }
        // Position 3 accepts only 'e' or 'E', compared directly.
        return value.charAt(3) == 'e' || value.charAt(3) == 'E';
    }
}
