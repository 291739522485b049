/*
 * onClick passes the dialog and button index to dispatchClick. When the selector's remainder is
 * 4921, dispatchClick calls SettingsFragment.onDialogButton; any other remainder returns null.
 * showDialog builds a class name and a method name from encoded strings keyed by seed values, then
 * calls that static method through SingleSourceMapper3.invokeStaticMethod.
 */
package app.ui;

import android.content.DialogInterface;

import de.garmerex.phototan.settings.ui.SettingsFragment;

public final class SettingsClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dispatchClick(710591, dialog, which);
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchClick(caseId, args);
    }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4921:
                SettingsFragment.onDialogButton((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static void showDialog() {
        int seed1 = 0x28d890b1 ^ 0x28d8e6ce;
        int mask1 = PseudoRandom.nextInt() ^ 0x42fbb5a7;
        int seed2 = SeedMixer.getCachedInt();
        int seed3 = SeedMixer.getCachedInt();
        // The keys are recomputed on every call from the seed sources, so the decoded names depend
        // on those sources' current values.
        String className = StringTableDecoder.decodeStringB("", (short) (seed1 ^ seed2), (short) (seed3 ^ mask1));
        int seed4 = SeedState.getStateKey() ^ 0xf2d7ecc;
        int seed5 = SeedGenerator2.getIntSeed();
        String methodName = StringDecoder.decodeStringB("", (short) (seed4 ^ seed5));
        SingleSourceMapper3.invokeStaticMethod(className, methodName);
    }
}
