/*
 * Handles an activity result for SettingsFragment by asking its ContainerActivity to reload the
 * bottom navigation content. Both entry points go through dispatchResult, which reduces the code
 * modulo a run-time divisor and acts only for remainder 4805.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import de.garmerex.phototan.container.ui.ContainerActivity;
import de.garmerex.phototan.settings.ui.SettingsFragment;

public final class SettingsResultCallback implements ActivityResultCallback {
    public final SettingsFragment this$0;

    @Override
    public final void onActivityResult(Object obj) {
        dispatchResult(627455, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchResult(i, objArr);
    }

    public SettingsResultCallback(SettingsFragment settingsFragment) {
        this.this$0 = settingsFragment;
    }

    private Object dispatchResult(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 4805: {
                SettingsFragment settingsFragment = this.this$0;
                ActivityResult activityResult = (ActivityResult) objArr[0];
                ContainerActivity containerActivity = settingsFragment.getContainerActivity();
                // Skipped when getContainerActivity returns null, so no reload happens without a
                // container activity.
                if (containerActivity != null) {
                    containerActivity.loadBottomNavCms();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
