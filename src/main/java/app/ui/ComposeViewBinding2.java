/*
 * Data binding class for a layout whose root holds a ComposeView. Every binding override sends a
 * fixed int id through one private dispatcher. The remainder of that id over a computed modulus
 * picks a case, and unknown remainders go to the superclass dispatch. pendingFlags, guarded by
 * this object's monitor, tracks rebinding: one case sets it and requests a rebind, one clears it,
 * and one reports whether it is nonzero.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBinding2 extends ComposeLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdArray = null;
    /**
     * Starts at -1, so bindings read as pending until a case clears the flags.
     */
    public long pendingFlags = -1L;

    private Object dispatchEvent(int id, Object... args) {
        Boolean result = null;
        // Only the remainder selects a branch, so distinct ids can land on the same case.
        int code = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (code) {
            default:
                return super.dispatch(code, args);
            case 30:
                // Stores the view model directly, without requesting a rebind.
                viewModel = (ProfileViewModel) args[0];
                break;
            case 21:
                // Accepts the variable only when its id matches a computed value. It returns true
                // in that case, so the data binding framework knows the variable was handled.
                if ((SeedGenerator2.getIntSeed() ^ (0x3660f93f ^ 0x152eb503)) == (Integer) args[0]) {
                    setViewModel((ProfileViewModel) args[1]);
                    result = true;
                } else {
                    result = false;
                }
                break;
            case 13:
                result = false;
                break;
            case 12:
                synchronized (this) {
                    this.pendingFlags = 2L;
                }
                // Called after leaving the synchronized block, so the rebind request is not made
                // while holding this object's monitor.
                requestRebind();
                break;
            case 11:
                synchronized (this) {
                    result = this.pendingFlags != 0L;
                    break;
                }
            case 5:
                synchronized (this) {
                    this.pendingFlags = 0L;
                }
        }

        return result;
    }

    @Override
    public void executeBindings() {
        dispatchEvent(8307);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchEvent(614359));
    }

    @Override
    public void invalidateAll() {
        dispatchEvent(680776);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatchEvent(8315, localFieldId, object, fieldId));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return ((Boolean) dispatchEvent(821919, variableId, variable));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchEvent(id, args);
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        dispatchEvent(431734, new Object[]{viewModel});
    }

    public ComposeViewBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one bound view from the root; slot 0 is the ComposeView handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdArray));
    }

    public ComposeViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        // The ComposeView tag is cleared and the root tag is set before invalidateAll, so every
        // view field is in place when the first invalidation runs.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
