/*
 * Binds a page layout made of a ConstraintLayout root, two ComposeViews and an ImageView to a
 * DeactivationViewModel, on top of PageLayoutBinding. Every public override passes a fixed
 * selector to dispatchMethod. dispatchMethod chooses its branch from the remainder of that
 * selector modulo a seed-derived divisor. The dirty-flag branches share mDirtyFlags under the
 * object's lock, so clearing, checking and invalidating see consistent values. Construction maps
 * the views first, then marks every flag dirty and calls invalidateAll, so the first bind pass
 * starts fully dirty.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentBinding2 extends PageLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills; it is
     * populated once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes: -1 means every bit is dirty and 0 means nothing to rebind.
     * dispatchMethod touches it only inside synchronized(this), while the constructor writes it
     * directly.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        dispatchMethod(489823, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchMethod(16615, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchMethod(149448, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchMethod(498133, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchMethod(373611, Integer.valueOf(i), obj)).booleanValue();
    }

    @Override
    public void setViewModel(DeactivationViewModel deactivationViewModel) {
        dispatchMethod(24936, deactivationViewModel);
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatchMethod(selector, args);
    }

    /**
     * Reduces the selector modulo a value derived from SecureRandomSource's seed and runs the
     * matching case. Any remainder without a case goes to the superclass with the reduced value,
     * not the original selector.
     */
    private Object dispatchMethod(int selector, Object... args) {
        int op = selector % (SecureRandomSource.getSeedInt() ^ 0xda69ca01);
        switch (op) {
            case 5:
                // Clears every dirty bit under the lock, so this write cannot interleave with the
                // check or invalidate branches.
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return null;
            case 11: {
                // Reports pending work whenever any bit of mDirtyFlags is set; the lock gives a
                // consistent read.
                boolean z = true;
                synchronized (this) {
                    long j = this.mDirtyFlags;
                    if (j == 0) {
                        z = false;
                    }
                }
                return z;
            }
            case 12:
                // Sets the flags to 2 before calling requestRebind, so the scheduled pass already
                // sees the dirty bit.
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13:
                ((Integer) args[0]).intValue();
                Object obj = args[1];
                ((Integer) args[2]).intValue();
                return false;
            case 21:
                int intValue = ((Integer) args[0]).intValue();
                Object obj2 = args[1];
                // 6 is the view model's variable id
                if (6 != intValue) {
                    return false;
                }
                // setViewModel itself goes back through dispatchMethod, so what gets stored
                // depends on which branch that call's selector reaches.
                setViewModel((DeactivationViewModel) obj2);
                return true;
            case 30:
                // Stores the view model in the inherited mViewModel field without marking anything
                // dirty or requesting a rebind.
                this.mViewModel = (DeactivationViewModel) args[0];
                return null;
            default:
                return super.dispatchCall(op, args);
        }
    }

    static {
        // Registers three view ids with bindings-array slots 1, 2 and a third slot computed by
        // XOR.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds22.ID_PRIMARY, 1);
        sViewsWithIds.put(ResourceIds22.ID_SECONDARY, 2);
        sViewsWithIds.put(ResourceIds22.ID_TERTIARY, 0x20a3327c ^ 0x20a3327f);
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a four-slot array before delegating to the array-taking
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass the views in slot 3 and slot 1, plus a slot chosen at run time by
        // composeIndex. An index outside 0..3 throws ArrayIndexOutOfBoundsException.
        super(bindingComponent, root, 0, (ComposeView) bindings[3], (ImageView) bindings[1], (ComposeView) bindings[composeIndex()]);
        // All bits are dirty, so the first executeBindings pass updates every bound view.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root layout's tag, then setRootTag tags the root with this binding so the
        // binding can be found from the view.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Derives a bindings-array index from SeedMixer's cached value. It must land in 0..3 and point
     * at a ComposeView for the constructor's cast to succeed.
     */
    private static int composeIndex() {
        return SeedMixer.getCachedInt() ^ 0x78b715a2;
    }
}
