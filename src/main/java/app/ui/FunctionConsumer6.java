package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer6 implements Consumer {

	public final Function1 function;
	
	@Override
    public final void accept(java.lang.Object arg1) {
    	dispatchAccept(747627,  new Object[]{arg1});
    }
    
	/**
     * Runs the handler selected by {@code flags}.
     */
    public Object dispatchCall(int flags, Object... args) {
    	return dispatchAccept(flags, args);
    }

	public FunctionConsumer6(Function1 function) {
		this.function = function;
	}
	
	// Routes a call to its handler by the remainder of the given id.
	private Object dispatchAccept(int flags, java.lang.Object ...args) {
		int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
		switch(_tc) {
			case 447: {
				java.lang.Object data = args[0];
				Function1<java.lang.Object,kotlin.Unit> path1 = (Function1<java.lang.Object,kotlin.Unit>) function;
				path1.invoke(data);
			}
			break;
			default :
		}
		return null;
	}
}
