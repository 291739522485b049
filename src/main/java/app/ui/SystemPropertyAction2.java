/*
 * PrivilegedAction that returns a system property, or null if it is unset. The property name is
 * decoded with a 16-bit key formed by XORing SeedState and random-source values.
 */
package app.ui;

import java.security.PrivilegedAction;

public class SystemPropertyAction2
		implements PrivilegedAction {
	@Override
	public Object run() {
		int a = SeedState.getStateKey();
		int b = 0xf0d2ef55;
		int c = a | b;
		int d = ~a | ~b;
		int e = c & d;
		int f = SecureRandomSource3.nextInt2();
		return System.getProperty(StringDecoder.decode("", (short) ((f | e) & (~f | ~e))));
	}
}
