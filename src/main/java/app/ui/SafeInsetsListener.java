/*
 * Forwards window-inset callbacks for a view to ContainerActivity.applySafeInsets, passing the
 * activity it was built with.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import de.garmerex.phototan.container.ui.ContainerActivity;

public final class SafeInsetsListener implements OnApplyWindowInsetsListener {

    public final ContainerActivity activity;

    /**
     * Only a remainder of 4843, against the SecureRandomSource divisor, applies the insets; other
     * codes return null.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 4843:
                View view = (View) objArr[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) objArr[1];
                // The insets returned by applySafeInsets become the listener's result, so whatever
                // it leaves unconsumed continues to child views.
                return ContainerActivity.applySafeInsets(activity, view, windowInsetsCompat);
            default:
                return null;
        }
    }

    public SafeInsetsListener(ContainerActivity containerActivity) {
        this.activity = containerActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // A null from an unmatched case would reach the framework as the result insets.
        return (WindowInsetsCompat) handle(62957, view, windowInsetsCompat);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
