/*
 * Touch listener that, for the handled id, clicks the touched view, shows the keyboard for the
 * stored view and consumes the event. Every entry point goes through dispatchTouch, which picks a
 * branch from the id's remainder against a key-derived divisor; ids with no branch return null.
 * checkMethodAccessible separately decodes a class name and a method name, invokes that static
 * no-argument method reflectively and returns its Boolean result.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CredentialsTouchListener implements View.OnTouchListener {

	public final View view;
	
	@Override
    public final boolean onTouch(View touchedView, MotionEvent event) {
    	// The cast unboxes the result, so an id that reaches no branch would throw
    	// NullPointerException here.
    	return (Boolean) dispatchTouch(603194, touchedView, event);
    }
    
    /**
     * Runs the handler selected by {@code flags}.
     */
    public Object dispatchCall(int flags, Object... args) {
    	return dispatchTouch(flags, args);
    }

    public CredentialsTouchListener(View view) {
		this.view = view;
	}
    
    // Routes a call to its handler by the remainder of the given id.
	private Object dispatchTouch(int flags, Object... args) {
		int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
		switch(_tc) {
			case 5450: {
				View v1 = (View)args[0];
				MotionEvent motionEvent = (MotionEvent)args[1];
				v1.performClick();
				UiHelper.INSTANCE.showKeyboard(view);
				// Returning true tells the view that the touch was consumed.
				return true;
			}
			default :
		}
		
		return null;
	}
    
	// Decodes a class and method name and invokes that static method reflectively.
	public static boolean checkMethodAccessible() throws java.lang.Throwable {
		int reflectionKey = ReflectionKeySource.getKey();
		Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (SharedKeySource.getKey() ^ reflectionKey ^ 0x78b72030)));
		Class<?>[] parameterTypes = new Class<?>[0];
		Object[] arguments = new Object[0];
		int firstKey = ReflectionKeySource.getKey();
		short key = (short) (ReflectionKeySource.getKey() ^ firstKey ^ 0x78b7748a);
		String encoded = "";
		int[] decoded = new int[encoded.length()];
		CodePointReader reader = new CodePointReader(encoded);
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.toValue(codePoint);
			// Each value is shifted back by three times the key plus its position before being
			// turned back into a code point.
			decoded[index] = codec.fromValue(value - (key + key + key + index));
			index++;
		}
		Method declaredMethod = targetClass.getDeclaredMethod(new String(decoded, 0, index), parameterTypes);
		Object result;
		try {
			// setAccessible allows the call even when the method is not public.
			declaredMethod.setAccessible(true);
			result = declaredMethod.invoke(null, arguments);
		} catch (InvocationTargetException e) {
			// Rethrows the invoked method's own exception instead of the reflection wrapper.
			throw e.getCause();
		}
		return (Boolean) result;
	}
}
