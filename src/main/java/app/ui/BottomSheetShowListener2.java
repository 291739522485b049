/*
 * When a bottom sheet dialog is shown, this raises it to a requested peek height if the fragment's
 * view is shorter. onShow forwards to a keyed dispatcher, which sets the behavior's peek height
 * and the root view's layout height. The dialog, the height and the fragment are fixed at
 * construction.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener2 implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final int peekHeight;
    public final BaseBottomSheetFragment2 fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dispatchImpl(628025, new Object[]{dialogInterface});
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    public BottomSheetShowListener2(BottomSheetDialog bottomSheetDialog, int peekHeight, BaseBottomSheetFragment2 baseBottomSheetFragment2) {
        this.dialog = bottomSheetDialog;
        this.peekHeight = peekHeight;
        this.fragment = baseBottomSheetFragment2;
    }

    private Object dispatchImpl(int key, Object... args) {
        // Only a key leaving remainder 5375 modulo the seed-derived value runs the resize; other
        // keys do nothing and return null.
        switch (key % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 5375:
                BottomSheetBehavior<FrameLayout> behavior = this.dialog.getBehavior();
                View view = this.fragment.getView();
                // A missing view counts as height 0, so any positive peek height is then applied.
                // For example, a peekHeight of 800 with a view 600 tall sets both to 800, while a
                // view 900 tall is left unchanged.
                if (this.peekHeight > (view != null ? view.getHeight() : 0)) {
                    behavior.setPeekHeight(this.peekHeight);
                    View rootView = this.fragment.getView();
                    ViewGroup.LayoutParams layoutParams = rootView != null ? rootView.getLayoutParams() : null;
                    if (layoutParams != null) {
                        layoutParams.height = this.peekHeight;
                    }
                    // Writing the params back and requesting layout makes the new height take
                    // effect; with no view, only the behavior's peek height changes.
                    if (rootView != null) {
                        rootView.setLayoutParams(layoutParams);
                        rootView.requestLayout();
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
