/*
 * Data binding that pushes a TanViewModel into one CredentialsView. Setting the model through
 * setVariable or setModel raises a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under the instance lock and calls bindViewModel only when the masked bit is
 * dirty. invalidateAll replaces the flags so the next pass runs. dispatch maps integer operation
 * codes onto these methods and hands unknown ones to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView;

public class CredentialsViewBinding extends CredentialsViewBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public long pendingFlags;

    static {
        includes = null;
        viewIdsMap = null;
    }

    public CredentialsViewBinding(final DataBindingComponent dataBindingComponent, final View view) {

        // mapBindings collects the layout's views into the array for the three-argument
        // constructor, which uses only element 0, as the CredentialsView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, CredentialsViewBinding.includes, CredentialsViewBinding.viewIdsMap));
    }

    public CredentialsViewBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (CredentialsView) array[0]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.pendingFlags = -1L;
        final CredentialsView credentialsView = this.credentialsView;
        final int tagMask = OpaqueBias.value() ^ 0x42fb9a22;
        final int mask = OpaqueMask.value();
        credentialsView.setTag(StringDecoder.decodeStringB("", (short) (~tagMask & mask | ~mask & tagMask)));
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0L;
        synchronized (this) {
            // Reading and clearing in one locked step means a model set during this pass raises
            // its bit for the next pass rather than being lost.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final TanViewModel model = super.model;
        long maskSeed = 0x55fb677b5bd2fd6aL ^ 0x2d6084014c83c594L;
        long modelMask = (maskSeed | 0x789be37a175138fdL) & (~maskSeed | ~8690790019458218237L);
        // pendingFlags + modelMask - (pendingFlags | modelMask) equals pendingFlags & modelMask,
        // so the view is rebound only when a bit of the mask is dirty.
        if (pendingFlags + modelMask - (pendingFlags | modelMask) != 0L) {
            super.credentialsView.bindViewModel(model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced by this single one.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (((0x5c4d5b39 | 0x5adff611) & (~1548573497 | ~1524626961) ^ 0x692ad2e) == n) {
            this.setModel((TanViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(final TanViewModel model) {
        super.model = model;
        synchronized (this) {
            // OR keeps bits raised by invalidateAll; the model is stored before the lock, so
            // executeBindings reads it once it sees the bit.
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged((0x9FDE8A81 ^ 0x9FDE8A87) & (0x735EB47A ^ 0x735EB47D));
        super.requestRebind();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a runtime key before matching, and super.dispatch receives
        // the reduced value, not the raw code.
        int operation = code % (0xda69ca01 ^ OpaqueKey.value());
        switch (operation) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 21:
                return setVariable((Integer) args[0], args[1]);
            case 30:
                setModel((TanViewModel) args[0]);
                return null;
            default:
                return super.dispatch(operation, args);
        }
    }
}
