/*
 * Data-binding class for a layout whose root is a ConstraintLayout, holding a BusyStateSource view
 * model. Every public binding callback forwards a fixed code to dispatchBinding. That code is
 * reduced modulo a divisor derived at run time from SecureRandomSource, and the remainder picks a
 * case. The cases clear, test or reset the dirty flags, accept a variable, or store the view
 * model. mDirtyFlags is the shared state, and the shown code touches it only while holding the
 * object's lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintContainerBinding extends ContentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the pending test reports true until case 5 clears it to 0;
     * case 12 sets it to 2 and requests a rebind.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        dispatchBinding(66421);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(16615);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(315488);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) dispatchBinding(747193, i, obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (Boolean) dispatchBinding(805315, i, obj);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatchBinding(i, objArr);
    }

    @Override
    public void setViewModel(BusyStateSource busyStateSource) {
        dispatchBinding(74747, busyStateSource);
    }

    public ConstraintContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps one view under the root, with no included layouts and no id table, and hands the
        // resulting array to the second constructor.
        this(dataBindingComponent, view, ContentLayoutBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public ConstraintContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0] must be the root ConstraintLayout produced by mapBindings.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after the root tag is set, so the first rebind request covers a fully attached
        // binding.
        invalidateAll();
    }

    private Object dispatchBinding(int i, Object... objArr) {
        Boolean result = null;
        // The remainder after dividing by a run-time-derived value selects the case, so callers
        // depend on their fixed codes mapping to the right remainder.
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                break;
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 13:
                result = false;
                break;
            case 21: {
                int variableId = (Integer) objArr[0];
                Object variable = objArr[1];
                boolean state;
                // Only variable id 6 is accepted: it is cast to BusyStateSource and routed through
                // setViewModel, and true reports it as handled, while other ids give false.
                if (6 == variableId) {
                    setViewModel((BusyStateSource) variable);
                    state = true;
                } else {
                    state = false;
                }
                result = state;
                break;
            }
            case 29:
                // Only stores the view model; this case neither marks dirty flags nor requests a
                // rebind.
                viewModel = (BusyStateSource) objArr[0];
                break;
            default:
                // Unmatched remainders return null, as do cases 5, 12 and 29, which leave result
                // unset.
                return null;
        }
        return result;
    }
}
