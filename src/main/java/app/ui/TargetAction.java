/*
 * Adapts a OneShotLiveData to an RxJava Action: run goes through an id-based dispatcher whose
 * matching case calls liveData.complete. The static isInfinite delegates to Float.isInfinite.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class TargetAction implements Action {
    public final OneShotLiveData liveData;

    @Override
    public final void run() {
        dispatchRun(554157);
    }

    public Object dispatch(int __methodId, Object... __args) {
        return dispatchRun(__methodId, __args);
    }

    public TargetAction(OneShotLiveData oneShotLiveData) {
        this.liveData = oneShotLiveData;
    }

    private Object dispatchRun(int __methodId, Object... __args) {
        // As in the other dispatchers, the id is reduced modulo a SeedSource-derived value, and
        // other remainders return null without side effects.
        switch(__methodId % (0xda69ca01 ^ SeedSource.getSeedInt())) {
            case 6225:
                this.liveData.complete();
                return null;
		default: return null;
        }
    }

    public static boolean isInfinite(float f) {
        return Float.isInfinite(f);
    }

}
