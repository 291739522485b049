/*
 * Data binding for a layout mapped to one view, a FrameLayout container. Each overridden binding
 * method forwards a constant selector to dispatchBinding, which takes it modulo a value from
 * SecureRandomSource.getSeedInt() and runs the matching case on mDirtyFlags. The cases clear the
 * flags, report whether any are set, mark the binding dirty and request a rebind, or give fixed
 * answers for setVariable and onFieldChange. Remainders without a case return null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends FrameContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    @Override
    public void invalidateAll() {
        this.dispatchBinding(240770);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchBinding(647567);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (Boolean) this.dispatchBinding(498141, variableId, value);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatchBinding(282281, localFieldId, object, fieldId);
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchBinding(caseId, args);
    }

    private Object dispatchBinding(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5:
                // Clears every dirty bit under the object's lock, so no binding is left pending.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                    break;
                }
            case 11:
                synchronized (this) {
                    final long l = this.mDirtyFlags;
                    // Pending means any bit is set. The constructor starts the flags at -1, all
                    // bits set.
                    result = l != 0L;
                    break;
                }
            case 12:
                synchronized (this) {
                    // Sets the flags to exactly 1 under the lock, then requests the rebind outside
                    // it.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                break;
            case 13:
                ((Integer) args[0]).intValue();
                Object arg1 = args[1];
                ((Integer) args[2]).intValue();
                // Reads the two int arguments and ignores every field change by answering false.
                result = false;
                break;
            case 21:
                ((Integer) args[0]).intValue();
                Object arg0 = args[1];
                // Accepts any variable id and value by answering true without storing them.
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * mapBindings is asked for one view with no includes and no id table, so bindings[0] holds the
     * single mapped view that the other constructor casts to FrameLayout.
     */
    public FrameLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, FrameLayoutBinding.sIncludes, FrameLayoutBinding.sViewsWithIds)
        );
    }

    public FrameLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Every dirty bit is set before the tags are updated and invalidateAll runs. setRootTag
        // ties the root view to this binding.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        this.dispatchBinding(821903);
    }
}
