/*
 * Data binding for a loading layout made of a progress wheel and a title TextView. Each public
 * binding method sends an operation code to dispatchInternal, which reduces it modulo a
 * seed-dependent divisor and picks a case; any other remainder goes on to the superclass dispatch.
 * dirtyFlags is the state they share: setTitle and invalidateAll mark it, executeBindings reads
 * and clears it, and hasPendingBindings checks it, always under the object's lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.garmerex.phototan.infrastructure.common.ui.view.AlwaysAnimatableProgressWheel;

public class ProgressBindingImpl
        extends LoadingBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All bits are set at creation. Every read and write in dispatchInternal happens inside
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the progress view's id to the slot in the bindings array that mapBindings fills.
        viewIdMap.put(ResourceIds22.PROGRESS_VIEW, (0x56510ddc | 0x56510dde) & (~1448152540 | ~1448152542));
    }

    @Override
    public void executeBindings() {
        dispatchInternal(41515);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchInternal(722285);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(215864);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        boolean dispatchResult = (boolean) dispatchInternal(514737, localFieldId, object, fieldId);
        return dispatchResult;
    }

    @Override
    public void setTitle(String LoadingText) {
        dispatchInternal(738908, LoadingText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dispatchResult = (boolean) dispatchInternal(813617, variableId, variable);
        return dispatchResult;
    }

    public ProgressBindingImpl(final DataBindingComponent component, final View view) {
        // The constant gives the size of the array mapBindings fills from view; the next
        // constructor reads slots 0, 1 and one computed index.
        this(component, view, mapBindings(component, view, ~303445107 & 0x12163470 | ~303445104 & 0x12163473, includedLayouts, ProgressBindingImpl.viewIdMap));
    }

    public ProgressBindingImpl(final DataBindingComponent component, final View view, Object[] bindingObject) {
        super(component, view, 0,
                (AlwaysAnimatableProgressWheel) bindingObject[(((0x5b8eee59 | 0x60fec97c) & (~1536093785 | ~1627310460)) | 0x3b702727)
                        & (~((0x5b8eee59 | 0x60fec97c) & (~1536093785 | ~1627310460)) | ~997205799)],
                (TextView) bindingObject[1]);
        this.rootLayout = (ConstraintLayout) bindingObject[0];
        // mapBindings has already found these views, so their tags are cleared here.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and requests a rebind so that the first executeBindings applies
        // the title.
        this.invalidateAll();
    }

    private Object dispatchInternal(
            int operation,
            Object... parameters
    ) {
        Boolean invocationResult = null;
        int method = operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (method) {
            // Case for onFieldChange: the unboxing throws if either id is not an Integer, and the
            // case always reports no change.
            case 13:
                {
                    ((Integer) parameters[0]).intValue();
                    ((Integer) parameters[2]).intValue();
                    invocationResult = false;
                    break;
                }
            // Case for hasPendingBindings: true whenever any dirty bit is set.
            case 11:
                {
                    boolean pending;
                    synchronized (this) {
                        pending = this.dirtyFlags != 0L;
                    }
                    invocationResult = pending;
                    break;
                }
            // Case for executeBindings. The flags are copied and cleared under the lock, so a
            // setTitle that runs during this pass sets new bits for the next pass rather than
            // being lost.
            case 5:
                {
                    long dirtyFlags;
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    String title = this.title;
                    long titleMask = ~3821180461025777272L & 0x6076e71940bc79e0L | ~6950997170539231712L & 0x35078f62421ad678L;
                    // -1 - (-1 - a | -1 - b) is a & b, so the text is set only when dirtyFlags
                    // shares a bit with titleMask XOR the constant.
                    if (-1L - (-1L - dirtyFlags | -1L - ((titleMask | 0x5571687b02a6af9bL) & (~titleMask | ~6156817043126923163L))) != 0L) {
                        TextViewBindingAdapter.setText(this.textView, title);
                    }
                    break;
                }
            // Case for setVariable: only the one variable id equal to idKey XOR a constant is
            // accepted, and it goes to setTitle. A value that is not a String throws
            // ClassCastException; any other id returns false.
            case 21:
                {
                    int variableId = (Integer) parameters[0];
                    Object variable = parameters[1];
                    int idKey = ~157024250 & 0x50e5f91f | ~1357248799 & 0x95bfffa;
                    boolean handled;
                    if ((~1505625825 & idKey | ~idKey & 0x59be06e1) == variableId) {
                        setTitle((String) variable);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    invocationResult = handled;
                    break;
                }
            // Case for setTitle: stores the text, ORs bit 1 into dirtyFlags (-1 - (-1 - a & -2) is
            // a | 1), notifies listeners and requests a rebind.
            case 30:
                this.title = (String) parameters[0];
                synchronized (this) {
                    this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
                }
                this.notifyPropertyChanged(~1586213869 & 0x5e8bb3e9 | ~1586213865 & 0x5e8bb3ed);
                super.requestRebind();
                break;
            // Case for invalidateAll: replaces dirtyFlags with 2 instead of ORing into it, then
            // requests a rebind.
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                this.requestRebind();
                break;
            default:
                // The reduced code, not the original operation, is what reaches the superclass.
                return super.dispatch(method, parameters);
        }
        return invocationResult;
    }

    @Override
    public Object dispatch(
            int operation,
            Object... parameters
    ) {
        // Outside callers reach the same switch as the binding methods, so their codes are reduced
        // the same way.
        return this.dispatchInternal(operation, parameters);
    }
}
