/*
 * RxJava Action that, when run, posts the default directions from ConstantsHolder6 to the owning
 * TanViewModel7's one-shot navigation LiveData.
 */
package app.ui;

import androidx.navigation.NavDirections;

import io.reactivex.functions.Action;

public final class NavigateAction5 implements Action {

    public final TanViewModel7 owner;

    @Override // io.reactivex.functions.Action
    public final void run() {
        handle(180567, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public NavigateAction5(TanViewModel7 tanViewModel7) {
        this.owner = tanViewModel7;
    }

    private Object handle(int i, Object... objArr) {
        // Only a remainder of 6225, against the runtime-derived divisor, posts navigation; other
        // codes return null with no effect.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                OneShotLiveData<NavDirections> navigationLiveData = owner.getNavigationLiveData();
                NavDirections directions = ConstantsHolder6.DEFAULT.getDefaultDirections();
                int i1 = ~1835465270 & 0xf1f518a | ~253710730 & 0x6d66fa36;
                // The call passes false, an int mixed from constants, and null; its return value
                // is ignored.
                OneShotLiveData.isCompleteOneShot(navigationLiveData, directions, false, (i1 | 0x6279abbe) & (~i1 | ~1652140990), null);
                return null;
            default:
                return null;
        }
    }
}
