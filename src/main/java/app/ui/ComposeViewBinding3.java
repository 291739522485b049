/*
 * Data-binding class for a layout whose root LinearLayout holds an ImageView and a ComposeView.
 * The public binding overrides each pass a fixed id to processBindings. That method reduces the id
 * modulo a seed-derived value and chooses a branch that reads, marks or clears dirtyFlags under
 * this object's lock, or stores the model. Any remainder it does not handle goes to the superclass
 * dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBinding3 extends ComposeImageBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. The static block fills it once,
     * before any constructor runs.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The starting value -1
     * is nonzero, so bindings count as pending until a clearing branch runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(ViewIds.imageView, 1);
        viewIdToIndex.put(ViewIds.composeView, IdKeySource.getSeedInt() ^ 0x78b715a2);
    }

    public ComposeViewBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 3 views from the inflated hierarchy into an array, which the
        // three-argument constructor unpacks by slot.
        this(dataBindingComponent, view,
                mapBindings(dataBindingComponent, view, 3, includedLayouts,
                        viewIdToIndex));
    }

    public ComposeViewBinding3(DataBindingComponent dataBindingComponent, View view,
                               Object[] bindings) {
        super(dataBindingComponent, view, 0, (ComposeView) bindings[0x3db4a0f6 ^ 0x111e77ca ^ 0x2caad73e],
                (ImageView) bindings[1]);
        // Slot 0 is the root layout. Its tag is cleared, and setRootTag(view) attaches this
        // binding to the view. invalidateAll comes last so every field is set before a rebind is
        // requested.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        processBindings(0x5113c);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) processBindings(0x6155);
    }

    @Override
    public void executeBindings() {
        processBindings(0x2c979);
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return (Boolean) processBindings(0x65589, index, value, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (Boolean) processBindings(0x164cf, variableId, value);
    }

    @Override
    public void setModel(FlowStateHolder2 flowStateHolder) {
        processBindings(0x34b4a, flowStateHolder);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return processBindings(id, args);
    }

    private Object processBindings(int id, Object... args) {
        // The remainder, not the raw id, chooses the case. Unmatched remainders reach
        // super.dispatch already reduced.
        int id0_mod = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (id0_mod) {
            case 11: {
                boolean result;
                synchronized (this) {
                    // Reading under the lock makes writes made by other threads visible here.
                    result = dirtyFlags != 0;
                }
                return result;
            }
            case 12: {
                // Flags are set inside the lock, but requestRebind runs after the lock is
                // released, so this monitor is not held while the rebind is requested.
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                return null;
            }
            case 5: {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                return null;
            }
            case 21: {
                // Only a variable id equal to the seed mixed with a constant routes to setModel
                // and returns true. Any other id returns false, meaning the variable was not
                // handled here.
                int inIndex = (Integer) args[0];
                Object obj = (Object) args[1];
                int seed = SecureRandomSource.getSeedInt();
                // matches the model's variable id
                if ((seed ^ 0xda69ea69) == inIndex) {
                    setModel((FlowStateHolder2) obj);
                    return true;
                }
                return false;
            }
            case 13: {
                // The field-change arguments are read but not used, and this branch returns false.
                int j = (Integer) args[0];
                Object object = (Object) args[1];
                int k = (Integer) args[2];
                return false;
            }
            case 30: {
                // The model is stored without touching dirtyFlags or requesting a rebind.
                this.model = (FlowStateHolder2) args[0];
                return null;
            }
        }
        return super.dispatch(id0_mod, args);
    }
}
