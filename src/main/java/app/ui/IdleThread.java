/*
 * Runs forever, sleeping a computed interval on each pass through SystemClock.sleep. That call
 * ignores interrupts, so nothing in the loop ends the thread.
 */
package app.ui;

import android.os.SystemClock;

/**
 * Thread that sleeps in an endless loop.
 */
public class IdleThread extends Thread {

	public final PollingThread context;

	public IdleThread(PollingThread context) {
		this.context = context;
	}

	@Override
	public void run() {
		while (true) {
			long idleInterval = ~1892827844176680752L & 0x20e6657d6814ee3eL
					| ~2370693843148664382L & 0x1a44ace5491e9730L;
			SystemClock.sleep((idleInterval & ~4225161055653493478L)
					| (~idleInterval & 0x3aa2c998210a7ae6L));
		}
	}
}
