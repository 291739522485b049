package app.ui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import kotlin.jvm.functions.Function0;

public final class ConditionalClickListener implements View.OnClickListener {

	public final boolean enabled;
	public final Function0 action;
	
	@Override
    /* forwards the click to the action when enabled */
    public final void onClick(android.view.View view) {
    	dispatchClick(793613,  new Object[]{view});
    }
    
	/**
     * Runs the handler selected by {@code flags}.
     */
    public Object dispatchCall(int flags, Object... args) {
    	return dispatchClick(flags,args);
    }

	public ConditionalClickListener(boolean enabled, Function0 action) {
		this.enabled = enabled;
		this.action = action;
	}
	
	// Routes a call to its handler by the remainder of the given id.
	private Object dispatchClick(int flags, java.lang.Object... args) {
		int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
		switch(_tc) {
			case 4923: {
				View v = (View) args[0];
				Callback.onClick_enter(v);
				try {
					if (enabled) {
		                if (action != null) {
		                    action.invoke();
		                }
	                }
					Callback.onClick_exit();
					return null;
				} catch (Throwable e) {
					Callback.onClick_exit();
					throw e;
				}
			}
			default :
		}
		return null;
	}
}
