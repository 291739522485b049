/*
 * Acts as a View key listener. onKey packs the view, the key code and the event into an argument
 * array and routes them by id through dispatchInternal. That method's one handled case passes the
 * stored code, flags, container and back callback, together with the event data, to
 * LinkTextFormatter.handleKeyNavigation.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyHandler implements View.OnKeyListener {
	public final int code;
	public final int flags;

	public final LinearLayout container;
	public final Function0<Unit> onBack;

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// The result is cast to boolean, so the value returned by the navigation call decides
		// whether Android treats the key event as consumed.
		return (boolean) dispatchInternal(387023, v, keyCode, event);
	}

	public Object dispatch(int methodId, Object... args) {
		return dispatchInternal(methodId, args);
	}

	public KeyHandler(int code, int flags, LinearLayout container, Function0<Unit> onBack) {
		super();
		this.code = code;
		this.flags = flags;
		this.container = container;
		this.onBack = onBack;
	}

	// Routes a call by its id; the divisor is computed at run time.
	private Object dispatchInternal(int methodId, Object... args) {
		switch(methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
		case 5131: {
			// The arguments are read back in the order onKey packs them: the view, the boxed key
			// code, then the event.
			View v = (View) args[0];
			int keyCode = (Integer) args[1];
			KeyEvent event = (KeyEvent) args[2];
			return LinkTextFormatter.handleKeyNavigation(this.code, this.flags, this.container, this.onBack, v, keyCode, event);
		}
		default:
			// Any other id does nothing and returns null.
			return null;
		}
	}
}
