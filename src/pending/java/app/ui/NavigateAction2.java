package app.ui;

import androidx.navigation.NavDirections;

import io.reactivex.functions.Action;

public final class NavigateAction2 implements Action {

	public final PhotoTanViewModel10 navigation;
	
	@Override
    public final void run() {
    	dispatchAction(496043,  new Object[0]);
    }

	/**
	 * Runs the handler selected by {@code flags}.
	 */
    public Object dispatchCall(int flags, java.lang.Object... args){
    	return dispatchAction(flags, args);
    }

    public NavigateAction2(PhotoTanViewModel10 navigation) {
		this.navigation = navigation;
	}
    
    // Routes a call to its handler by the remainder of the given id.
	private Object dispatchAction(int flags, java.lang.Object... args) {
		int _tc = flags % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
		switch(_tc) {
			case 6225: {
				LiveEvent<NavDirections> event = navigation.getNavigation();
				NavDirections directions = ConstantsHolder6.DEFAULT.getDirections();
				LiveEvent.postWithDefaults(event, directions, false, 2, null);
			}
			break;
			default :
		}
		return null;
	}
}
