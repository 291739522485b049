/*
 * Data binding for a scroll page that pulls a scroll view, two Compose views and a header image
 * out of the inflated layout. Every binding callback goes through one dispatcher, which reduces
 * the opcode by a seed-derived modulus and switches on the result. Dirty-flag access is guarded by
 * the object's monitor, and unmatched results pass to the superclass dispatcher.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollLayoutBinding extends ScrollPageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; three of the slots come from
        // constant or seed-mixed expressions evaluated once at class load.
        sViewsWithIds.put(ViewIds.scrollViewId, 1);
        int seed = PseudoRandom.value();
        sViewsWithIds.put(ViewIds.contentComposeId, (seed | 0x42fbfac5) & (~seed | ~1123809989));
        sViewsWithIds.put(ViewIds.headerImageId, 0x1539aeba ^ 0x1539aeb9);
        int seed2 = SeedGenerator2.getIntSeed();
        int key = 0x10b3bd86 ^ 0x33fdf1b8;
        sViewsWithIds.put(ViewIds.headerComposeId, ~key & seed2 | ~seed2 & key);
    }

    public final ConstraintLayout mainLayout;
    public long mDirtyFlags;

    public ScrollLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the bindings array from the root using sViewsWithIds; its
        // binding-count argument is derived from a seed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, SecureRandomSource3.nextInt2() ^ 0x8f7ada21, sIncludes, sViewsWithIds));
    }

    public ScrollLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScrollView) bindings[1], (ComposeView) bindings[~1148128702 & 0x446f0dba | ~1148128698 & 0x446f0dbe], (ImageView) bindings[0x3ff5d401 ^ 0x14e90c98 ^ 0x2b1cd89b], (ComposeView) bindings[SeedGenerator2.getIntSeed() ^ ((0x7a75535e | 0x593b1f67) & (~2054509406 | ~1497046887))]);
        // All bits set marks every binding dirty before invalidateAll runs.
        mDirtyFlags = -1;
        mainLayout = (ConstraintLayout) bindings[0];
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(91334);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(440017);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatch(622671, variableId,variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(373603, localFieldId,object,fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(24911);
    }

    @Override
    public void setHeaderModel(SuccessViewModel headerModel) {
        dispatch(448338, headerModel);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        // Only the remainder picks the case, so each public method's opcode must reduce to its
        // intended case under the current seed.
        int op = opcode % (SecureRandomSource.getSeedInt() ^ 0xda69ca01);
        switch (op) {
            case 5:
                synchronized(this) {
                    // This case clears the flags without applying any view updates.
                    this.mDirtyFlags = 0;
                }
                return null;
            case 11:
                synchronized (this) {
                    // The long is read under the lock, so a concurrent write is never seen
                    // half-done.
                    return this.mDirtyFlags != 0;
                }
            case 12:
                synchronized (this) {
                    // A dirty value of 2 followed by requestRebind schedules a new bind pass.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 13:
                int localFieldId = (int) args[0];
                Object observable = args[1];
                int fieldId = (int) args[2];
                // No observable fields are watched, so field changes never mark this binding
                // dirty.
                return false;
            case 21:
                int variableId = (int) args[0];
                Object value = args[1];
                // Only one variable id is accepted; any other id yields false.
                if ((~623763100 & (0x5286aa9a ^ 0x77ab7400) | ~(0x5286aa9a ^ 0x77ab7400) & 0x252dde9c) == variableId) {
                    setHeaderModel((SuccessViewModel) value);
                    return true;
                }
                result = false;
                break;
            case 30:
                // Stores the model without changing the dirty flags or requesting a rebind.
                this.headerModel = (SuccessViewModel) args[0];
                return null;
            default:
                return super.dispatch(op, args);
        }
        return result;
    }
}
