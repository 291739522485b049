/*
 * Data binding for a layout with a ConstraintLayout root holding an image view and two Compose
 * views. The static table maps view ids to slots, and mapBindings fills a four-slot array that the
 * second constructor casts and passes on. Every overridden binding method forwards a fixed code to
 * handleBinding, which reduces it modulo a seed-derived value and runs the matching case, handing
 * unmatched ones to the superclass. dirtyFlags, guarded by the instance lock, records pending work
 * between invalidation and executeBindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeLayoutBinding3 extends HeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imageView, 1);
        sViewsWithIds.put(ViewIds.listView, 2);
        int loadingId = ViewIds.genericLoading;
        int seed = RandomSource2.nextIntSeeded();
        // (seed | C) & (~seed | ~C) equals seed ^ C, so the slot stored for the loading view is
        // computed from RandomSource2.nextIntSeeded() at class load rather than given as a
        // literal.
        sViewsWithIds.put(loadingId, (seed | 0x41161f79) & (~seed | ~1091968889));
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ComposeLayoutBinding3(DataBindingComponent bindings, View root) {
        // The array has four slots: 0 is the root layout, 1 the image view, and 2 and 3 the two
        // Compose views, matching the casts in the next constructor.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    public ComposeLayoutBinding3(DataBindingComponent bindings, View root, Object[] bindingResources) {
        super(bindings, root, 0
            , (android.widget.ImageView) bindingResources[1]
            , (androidx.compose.ui.platform.ComposeView) bindingResources[2]
            , (androidx.compose.ui.platform.ComposeView) bindingResources[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingResources[0];
        // The root's tag is cleared and the binding is tagged on the root view before
        // invalidateAll, so the first invalidation happens only once every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        handleBinding(797004);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleBinding(91333);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return (Boolean) handleBinding(365309, variableId, variable);
    }

    @Override
    public void setViewModel(PhotoTanViewModel ViewModel) {
        handleBinding(74748, ViewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handleBinding(49825, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        handleBinding(5);
    }
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Lets outside callers reach the same router with any code, including codes no override uses.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleBinding(methodId, args);
    }
    // routes each binding call by its case number
    private Object handleBinding(int methodId, Object... args) {
        // The divisor is 0xda69ca01 XORed with SecureRandomSource.getSeedInt(), so the case a
        // fixed code lands on depends on that seed value.
        int caseId = methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (caseId) {
            // Clears all dirty bits under the lock and returns without touching any view.
            case 5: {
                synchronized(this) {
                    dirtyFlags = 0L;
                }
                return null;
            }
            // Reads the flags under the same lock that the invalidate and clear cases use, so it
            // sees their latest write.
            case 11: {
                synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                synchronized(this) {
                        // Assigns 0x2 rather than OR-ing it in, replacing earlier bits;
                        // requestRebind is then called outside the lock.
                        dirtyFlags = 0x2L;
                }
                requestRebind();
                return null;
            }
            case 13: {
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                // Always reports no change, so a change to an observed field never marks this
                // binding dirty.
                return false;
            }
            case 21: {
                int variableId = (int) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                // Only the variable id equal to this constant expression is accepted and routed to
                // setViewModel; every other id makes setVariable return false.
                if (((0x1e5238a9 | 0x26fe913f) & (~508704937 | ~654217535) ^ 0x38aca990) == variableId) {
                    setViewModel((PhotoTanViewModel) variable);
                } else {
                    variableSet = false;
                }
                return variableSet;
            }
            case 30: {
                // Stores the view model in the inherited field without setting dirty bits or
                // requesting a rebind.
                this.mViewModel = (PhotoTanViewModel) args[0];
                return null;
            }
            default:
                // The already-reduced caseId, not the original code, is passed to the superclass
                // handler.
                return super.handleMethod(caseId, args);
        }
    }
}
