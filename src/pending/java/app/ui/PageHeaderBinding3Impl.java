/*
 * Data binding for a page header with a ConstraintLayout root, an ImageView and a ComposeView,
 * whose one variable is a PostLoginState view model. Each override passes an id to handle. handle
 * takes the id's remainder by a divisor derived from SecureRandomSource's seed and picks a case:
 * store the view model, set, test or clear mDirtyFlags, or pass the remainder to the superclass
 * dispatch. The first constructor maps the root's views into an array, and the second takes them
 * from it by slot.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageHeaderBinding3Impl extends PageHeaderBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. The image's slot 1 is the one the second
        // constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds22.imageId, 1);
        sViewsWithIds.put(ResourceIds22.composeId, SecureRandomSource.getSeedInt() ^ 0xda69ea6d);
    }
    public final ConstraintLayout rootLayout;

    public PageHeaderBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                SeedSource.getSeedInt() ^ 0x78b715a3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout. Its tag is cleared, and setRootTag tags the root so the binding
     * can be found from the view.
     */
    public PageHeaderBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (ImageView) bindings[1]
            , (ComposeView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        handle( 91334);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle( 730587);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return (Boolean) handle( 49833, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle( 564549, localFieldId, object, fieldId);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void setViewModel(PostLoginState viewModel) {
        handle( 805324, viewModel);
    }

    @Override
    public void executeBindings() {
        handle( 348689);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    private Object handle(int id, Object... args) {
        // The case reached depends on this remainder, so the ids the overrides pass and the case
        // numbers stay tied to the seed.
        int key = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (key) {
            case 21: {
                int variableId = (int) args[0];
                Object variable = args[1];
                int seed = SeedGenerator.getSeedInt();
                // Only a variableId equal to this seed-derived value is taken. Returning false
                // tells the caller the variable isn't this binding's.
                if (((seed | 0xfaf7fd24) & (~seed | ~-84411100)) == variableId) {
                    this.setViewModel((PostLoginState) variable);
                    return true;
                }
                return false;
            }
            case 12: {
                synchronized(this) {
                    // A nonzero flag marks a pending change, and requestRebind asks for the
                    // bindings to run again.
                    this.mDirtyFlags = 2L;
                }

                this.requestRebind();
                return null;
            }
            case 11: {
                synchronized(this) {
                    boolean pending = false;
                    if (this.mDirtyFlags != 0L) {
                        pending = true;
                    }

                    return pending;
                }
            }
            case 13: {
                return false;
            }
            case 30: {
                // Only stores the view model; no flag is set and no rebind is requested.
                this.mViewModel = (PostLoginState) args[0];
                return null;
            }
            case 5: {
                synchronized(this) {
                    this.mDirtyFlags = 0L;
                    return null;
                }
            }
            default: {
                // The remainder, not the original id, goes to the superclass.
                return super.dispatch(key, args);
            }
        }
    }
}
