/*
 * Data-binding class for a layout whose root FrameLayout holds a ComposeView. Each binding
 * callback goes through dispatchImpl with a fixed code. The selected case works on dirtyFlags
 * under the object's lock: it clears the flag, tests it for pending work, or sets it and requests
 * a rebind. The view constructor maps the layout's views into an array, and the second constructor
 * unpacks that array by index.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBinding
extends SnackBarBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; the compose view goes to slot 1,
     * which the second constructor casts to ComposeView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout frameLayout;
    /**
     * Nonzero means bindings are pending; every read and write in dispatchImpl is inside a
     * synchronized block on this object.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(ResourceIds22.composeView, 1);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        Object obj = this.dispatchImpl(24919, n, object, n2);
        return ((Boolean)obj).booleanValue();
    }

    @Override
    public void executeBindings() {
        this.dispatchImpl(149441);
    }

    @Override
    public boolean hasPendingBindings() {
        Object obj = this.dispatchImpl(107937);
        return ((Boolean)obj).booleanValue();
    }

    @Override
    public void invalidateAll() {
        this.dispatchImpl(589454);
    }

    public ComposeViewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ComposeViewBinding.mapBindings(dataBindingComponent, view,
                ((~403562709 & 0x4ec0f51 | ~82579281 & 0x180de0d5) | 0x1ce1ef86)
                        & (~(~403562709 & 0x4ec0f51 | ~82579281 & 0x180de0d5) | ~484568966),
                includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int n, Object object) {
        Object obj = this.dispatchImpl(290591, n, object);
        return ((Boolean)obj).booleanValue();
    }

    public ComposeViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (ComposeView)objectArray[1]);
        // Starts with all bits set, and invalidateAll then replaces this value and schedules a
        // rebind.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout)objectArray[0];
        this.frameLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }

    private Object dispatchImpl(int n, Object ... objectArray) {
        Boolean argument = null;
        // The case is chosen from the code's remainder modulo a constant mixed with a runtime
        // seed; an unmatched code returns null, so callers that unbox the result need a matching
        // case.
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5: {
                synchronized (this) {
                    this.dirtyFlags = 0L;
                }
                break;
            }
            case 11: {
                boolean bl;
                synchronized (this) {
                    bl = this.dirtyFlags != 0L;
                }
                argument = bl;
                break;
            }
            case 12: {
                synchronized (this) {
                    // The flag is set before requestRebind, so a pending-bindings check reports
                    // true until a clearing case runs.
                    this.dirtyFlags = 1L;
                }
                this.requestRebind();
                break;
            }
            case 13: {
                ((Integer)objectArray[0]).intValue();
                Object object = objectArray[1];
                ((Integer)objectArray[2]).intValue();
                // Reports that no field change was handled; the arguments are read and then
                // discarded.
                argument = false;
                break;
            }
            case 21: {
                ((Integer)objectArray[0]).intValue();
                Object object = objectArray[1];
                // Accepts any variable id and value as handled.
                argument = true;
                break;
            }
            default:
                return null;
        }
        return argument;
    }
}
