/*
 * A data-binding class for a layout whose constraint root holds two text views, with no variables
 * to bind. Its public methods forward fixed ids to dispatchImpl, which reduces them by a runtime
 * modulus. The branches only manage mDirtyFlags under the lock, report pending work, request
 * rebinds, and accept every variable without storing it; remainders with no branch return null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextLayoutBinding extends ButtonRow {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set, so the binding reports pending work until a branch clears it.
     */
    public long mDirtyFlags = -1L;
    public Object dispatch(int i, java.lang.Object... args) {
        return dispatchImpl(i, args);
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slot 1 is the next view; the text view's slot is computed at runtime.
        sViewsWithIds.put(R.id.next, 1);
        sViewsWithIds.put(R.id.text, SecureRandomSource.getSeedInt() ^ 0xda69ea6d);
    }
    /**
     * Maps three views into an array indexed by the table above, with slot 0 holding the root.
     */
    public TextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slot 1 as the first text view, slot 0 as the root and slot 2 as the second text view,
     * in the superclass constructor's order.
     */
    public TextLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(390206, new java.lang.Object[]{});
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchImpl(722285, new java.lang.Object[]{});
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return (Boolean) dispatchImpl(713993, new java.lang.Object[]{variableId,variable});
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchImpl(406811, new java.lang.Object[]{localFieldId,object,fieldId});
    }

    @Override
    public void executeBindings() {
        dispatchImpl(232461, new java.lang.Object[]{});
    }
    private Object dispatchImpl(int _methodId, java.lang.Object... _args) {
        switch (_methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5: {
                // A bind pass only clears the flags, since no view depends on a variable.
                synchronized(this) {
                    mDirtyFlags = 0;
                }
                return null;
            }
            case 11: {
                synchronized(this) {
                    return mDirtyFlags != 0;
                }
            }
            case 12: {
                synchronized(this) {
                    // Setting bit 0x1 makes hasPendingBindings report true until the next bind
                    // pass.
                    mDirtyFlags = 0x1;
                }
                requestRebind();
                return null;
            }
            case 13: {
                // No observable fields exist, so a field change never marks this binding dirty.
                int localFieldId = (int) _args[0];
                Object object = (Object) _args[1];
                int fieldId = (int) _args[2];
                return false;
            }
            case 21: {
                int variableId = (int) _args[0];
                Object variable = (Object) _args[1];
                // Returns true for any id, so callers treat every variable as taken although none
                // is stored.
                return true;
            }
        }
        return null;
    }
}
