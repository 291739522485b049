/*
 * Provides a generated-style view binding for the main screen layout. A static table maps view ids
 * to slots in an 11-entry array, and the constructor casts each slot to a typed view for the
 * superclass. The overridden binding hooks all send fixed codes to one dispatcher, which branches
 * on the code modulo a runtime divisor. The dispatcher reads or writes dirtyFlags under the
 * instance lock. It binds no variables and reports no field changes.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView;

public class MainScreenBinding extends OverlayScreenBinding {

    /**
     * No nested included layouts are declared, so mapBindings resolves only plain view ids.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its index in the bindings array filled by mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and the binding begins dirty. Any nonzero value means
     * bindings are pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(ResourceIds22.resourceIdA, 1);
        viewIdToIndex.put(ResourceIds22.resourceIdB, 2);
        viewIdToIndex.put(ResourceIds22.resourceIdC, 3);
        viewIdToIndex.put(ResourceIds22.resourceIdD, 4);
        viewIdToIndex.put(ResourceIds22.resourceIdE, 5);
        viewIdToIndex.put(ResourceIds22.resourceIdF, 6);
        // Three slot indices are computed at class load from runtime values XORed with constants
        // rather than written as literals.
        viewIdToIndex.put(ResourceIds22.resourceIdG, PseudoRandom.nextInt() ^ 0x42FBFAC0);
        viewIdToIndex.put(ResourceIds22.resourceIdH, FingerprintAuthHelper15.nextInt() ^ 0x8F7ADA2C);
        viewIdToIndex.put(ResourceIds22.resourceIdI, 9);
        viewIdToIndex.put(ResourceIds22.resourceIdJ, SeedMixer.getCachedInt() ^ 0x78B715AA);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(622661);
    }

    @Override
    public void executeBindings() {
        handle(16609);
    }

    @Override
    public void invalidateAll() {
        handle(323790);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(755495, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return (Boolean) handle(357007, variableId, value);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // the operation is selected by the request code modulo a runtime value
    private Object handle(int i, Object... args) {
        int selector = i % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        if (selector == 11) {
            synchronized (this) {
                // Reports pending work whenever any dirty bit remains set.
                return this.dirtyFlags != 0;
            }
        } else if (selector == 5) {
            synchronized (this) {
                // Clears the flags without updating any view, because this layout has no binding
                // expressions to evaluate.
                this.dirtyFlags = 0;
            }
            return null;
        } else if (selector == 12) {
            synchronized (this) {
                this.dirtyFlags = 1;
            }
            // Called outside the lock, after the flag is set, so the scheduled rebind sees the
            // dirty state.
            requestRebind();
            return null;
        } else if (selector == 21) {
            ((Integer) args[0]).intValue();
            // The variable id is only unboxed. Every variable is reported as accepted and its
            // value is ignored.
            return true;
        } else if (selector == 13) {
            ((Integer) args[0]).intValue();
            ((Integer) args[2]).intValue();
            // Always returns false, so no observed field change triggers a rebind.
            return false;
        }
        return null;
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the root hierarchy and fills 11 slots using viewIdToIndex. Slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, MainScreenBinding.includedLayouts, MainScreenBinding.viewIdToIndex));
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((RealtimeBlurView) bindings[9]), ((Barrier) bindings[6]), ((ComposeView) bindings[8]), ((ConstraintLayout) bindings[0]), ((FragmentContainerView) bindings[KeySource.getInt() ^ 0xFAF7FD20]), ((ExtendedFloatingActionButton) bindings[3]), ((TextView) bindings[SeedMixer.getCachedInt() ^ 0x78B715A5]), ((ComposeView) bindings[PseudoRandom.nextInt() ^ 0x42FBFAC0]), ((ImageView) bindings[4]), ((ScrollView) bindings[1]), ((SnackBarView) bindings[10]));
        // Clears the tag the layout set on the container view, which data binding uses to find
        // views.
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
}
