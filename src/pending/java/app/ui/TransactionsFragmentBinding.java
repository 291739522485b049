/*
 * Data-binding class for a screen with a title, a snack bar and several Compose views. The
 * constructors map the inflated views into fields, and executeBindings pushes the view model's
 * title and snack-bar state into them. Changes are tracked as bits in mDirtyFlags: the title
 * LiveData changing sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. Each of these also
 * leads to a rebind, and executeBindings clears the mask under the lock before acting on the bits
 * that were set.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class TransactionsFragmentBinding extends TransactionsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 3, 5 and 6 are
        // fixed numbers, and the other two are computed at run time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds22.transactionTitleId, 3);
        sViewsWithIds.put(ResourceIds22.approvalOnboardingId, MaskSource.nextInt() ^ 0x41161F7E);
        sViewsWithIds.put(ResourceIds22.scanOnboardingId, 5);
        sViewsWithIds.put(ResourceIds22.snackBarId, 6);
        sViewsWithIds.put(ResourceIds22.contentContainerId, RandomSource.nextInt() ^ 0xFAF7FD25);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4,
     * which both masks in executeBindings include, so the first bind still refreshes everything.
     */
    public long mDirtyFlags = -1L;

    public TransactionsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 8 entries, putting each view that has
        // an id at the index from sViewsWithIds; the second constructor then picks the views out
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public TransactionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.compose.ui.platform.ComposeView) bindings[3]
                , (androidx.compose.ui.platform.ComposeView) bindings[SecureRandomSource3.nextInt2() ^ 0x8F7ADA20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.compose.ui.platform.ComposeView) bindings[7]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView) bindings[SecureRandomSource3.nextInt2() ^ 0x8F7ADA26]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[SeedMixer.getCachedInt() ^ 0x78B715A6]
        );
        this.contentContainer.setTag(null);
        this.snackBar.setTag(null);
        this.transactionTitle.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // bind sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> viewModelCombinedTitle = null;
        PdfViewerViewModelApi viewModel = mViewModel;
        List<TitleItem> viewModelGetTitleItems = null;

        // The 0x7 mask matches any of the three bits. For example, after only setViewModel the
        // flags are 0x2, and 0x2 & 0x7 is nonzero, so the title is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.titleLiveData()
            viewModelCombinedTitle = ((viewModel != null) ? viewModel.titleLiveData() : null);
            // Registering the title LiveData under local field id 0 routes its changes into
            // onFieldChange with localFieldId 0, where bit 0x1 is set.
            updateLiveDataRegistration(0, viewModelCombinedTitle);
            // read viewModel.titleLiveData().getValue()
            String viewModelCombinedTitleGetValue = (viewModelCombinedTitle != null) ? viewModelCombinedTitle.getValue() : null;
            // getTitleItems is called only when a view model is present; otherwise the list stays
            // null and the title view is bound with null.
            if (viewModel != null) {
                viewModelGetTitleItems = viewModel.getTitleItems(UiA11yHelper.decode("",
                        (short) (PseudoRandom.nextInt1() ^ 0xFFFF8EAA)), viewModelCombinedTitleGetValue);
            }
        }
        // The snack bar depends only on the view model, so a title-only change (flags 0x1) skips
        // this step, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.snackBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CmsBindingAdapters.bindOnlyContentToTextView(this.transactionTitle, viewModelGetTitleItems);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The expected variable id is computed at run time. Any other id leaves the view model
        // untouched and returns false, telling the caller this binding has no such variable.
        if ((PseudoRandom.nextInt1() ^ 0xDA69EA69) == variableId) {
            setViewModel((PdfViewerViewModelApi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PdfViewerViewModelApi ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next executeBindings refreshes both
            // the title and the snack bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title LiveData registered in executeBindings, is observed; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return hasTitleChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean hasTitleChanged(androidx.lifecycle.LiveData<String> combinedTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new LiveData value. Setting bit 0x1 and returning true lets the
            // framework schedule a rebind that refreshes only the title.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
