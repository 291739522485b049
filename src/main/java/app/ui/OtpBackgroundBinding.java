/*
 * Data-binding class for a layout whose single bound view is an OtpBackgroundTextView. The
 * constructor maps the root view's bindings, clears the text view's tag, sets the root tag and
 * calls invalidateAll. Every override then goes through one private switch, whose case depends on
 * the passed number modulo a divisor built from SecureRandomSource.getSeedInt(). Inside the
 * switch, dirtyFlags is read or written under the object's lock: one case clears it, one reports
 * whether it is non-zero, and one sets it to 1 and requests a rebind. Two further cases only unbox
 * integer arguments and return false or true.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.garmerex.phototan.infrastructure.common.ui.otp.OtpBackgroundTextView;

public class OtpBackgroundBinding
extends LayoutBinding {
    public static final SparseIntArray sIncludes = null;
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public long dirtyFlags;
    public final OtpBackgroundTextView backgroundText;

    public OtpBackgroundBinding(DataBindingComponent dataBindingComponent, View rootView) {
        // Maps one binding object from the root view, and index 0 is taken as the text view in the
        // next constructor.
        this(dataBindingComponent, rootView, OtpBackgroundBinding.mapBindings(dataBindingComponent, rootView, 1, includes, sIncludes));
    }

    public OtpBackgroundBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0);
        // dirtyFlags starts with every bit set (-1).
        this.dirtyFlags = -1L;
        this.backgroundText = (OtpBackgroundTextView)objectArray[0];
        this.backgroundText.setTag(null);
        this.setRootTag(view);
        // Called last because it writes dirtyFlags and may request a rebind, which needs
        // backgroundText and the root tag already set.
        this.invalidateAll();
    }

    private Object dispatchBinding(int n, Object ... objectArray) {
        Boolean result = null;
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 5: {
                synchronized (this) {
                    // Clearing under the lock keeps this write ordered with the reads and sets in
                    // the other cases.
                    this.dirtyFlags = 0L;
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = this.dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 12: {
                synchronized (this) {
                    this.dirtyFlags = 1L;
                }
                // The rebind request happens outside the lock, after the flag is set.
                this.requestRebind();
                break;
            }
            case 13: {
                ((Integer) objectArray[0]).intValue();
                ((Integer) objectArray[2]).intValue();
                result = false;
                break;
            }
            case 21: {
                ((Integer) objectArray[0]).intValue();
                result = true;
                break;
            }
            default: {
                // Any unmatched remainder returns null.
                return null;
            }
        }
        return result;
    }

    @Override
    public void executeBindings() {
        this.dispatchBinding(174347, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        // Unboxes the Boolean from the dispatch result.
        return (Boolean) this.dispatchBinding(672473, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        this.dispatchBinding(356998, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return (Boolean) this.dispatchBinding(74731, n, object, n2);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        return (Boolean) this.dispatchBinding(149457, n, object);
    }

    public Object dispatch42(int n, Object ... objectArray) {
        return this.dispatchBinding(n, objectArray);
    }
}
