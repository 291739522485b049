/*
 * Runs an owner's work on a repeating, jittered schedule and also lists zip entries through a
 * reflective call. The constructor copies the owner's stop flag once, and run watches that
 * AtomicBoolean for its whole life. run waits an initial jittered delay, then alternates
 * owner.work with a jittered sleep. The flag is checked only after each sleep, so work executes at
 * least once and can run one more round after the flag is set. Interrupted sleeps are ignored and
 * do not end the loop.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

public class PeriodicPoller implements Runnable {
	public final SecureRandomThread owner;
	public final int initialDelay;
	public final int period;
	public final AtomicBoolean stopFlag;

	public PeriodicPoller(SecureRandomThread owner, int initialDelay, int period) {
		this.owner = owner;
		this.initialDelay = initialDelay;
		this.period = period;
		this.stopFlag = SecureRandomThread.getStopFlag(owner);
	}

	public static List listZipEntries(ZipFile file) throws Throwable {
		int mask = 0x3cfe7ea3 ^ 0xc301cdde;
		int seed = PseudoRandom.nextInt();
		// Both the class and the zero-argument method are looked up by names decoded at run time
		// from keyed strings.
		Class<?> c = Class.forName(CharShiftDecoder.decode("", (short) (~mask & seed | ~seed & mask)));
		int mask2 = (0x7f716ac0 | 0x6f52afed) & (~2138139328 | ~1867689965) ^ 0x1023f9fc;
		int seed2 = RandomSource2.nextIntSeeded();
		Method method = c.getMethod(KeyedStringDecoder.decode("", (short) (~mask2 & seed2 | ~seed2 & mask2)), new Class[0]);
		Object obj;
		try {
			method.setAccessible(true);
			obj = method.invoke(file, new Object[0]);
		} catch (InvocationTargetException invocationTargetException) {
			// Unwrapping rethrows the exception that the invoked method itself raised, not the
			// reflective wrapper.
			throw invocationTargetException.getCause();
		}
		Stream stream;
		Stream stream2;
		stream = (Stream) obj;
		// The invoked method's result must be a Stream; it is made parallel, filtered with
		// ZipEntryFilter and collected into a List.
		stream2 = (Stream) ((Stream) stream).parallel();
		return (List) ((Stream) stream2).filter(new ZipEntryFilter()).collect(Collectors.toList());
	}

	@Override
	public void run() {
		long seed = RandomSource2.nextLongSeeded();
		// delayUnit scales the jittered counts into the milliseconds that Thread.sleep expects; it
		// is the XOR of a seed and a constant.
		long delayUnit = (seed | 0xf31488b441161c92L) & (~seed | ~-930968915191391086L);
		try {
			Thread.sleep(SecureRandomThread.jitteredDelay(owner, initialDelay) * delayUnit);
		} catch (Throwable th) {
		}
		// runs the owner's work once per period until the stop flag it was started with is set
		while (true) {
			owner.work();
			try {
				Thread.sleep(SecureRandomThread.jitteredDelay(owner, period) * delayUnit);
			} catch (Throwable th2) {
			}
			if (stopFlag.get()) {
				return;
			}
		}
	}
}
