/*
 * Data binding for the more-info bottom sheet that pushes view model state into an inline error
 * text and a resend background view. Changes arrive through onFieldChange, setViewModel or
 * invalidateAll, which set bits in dirtyFlags under the instance lock. executeBindings then takes
 * and clears those flags and updates only the views whose bits are set. The inline error LiveData
 * uses local field slot 1 and the UI-state StateFlow uses slot 0, so their changes route back to
 * the matching handlers. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

class FragmentMoreInfoBottomSheetBinding : OtpScreenBinding {
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    // Dirty flag bits: 1 ui state, 2 inline error, 4 view model, 8 invalidate all.
    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var visibility = 0
        var contentList: List<CmsContentItem>? = null
        var uiState: NavigationState? = null
        var resendEnabled = false
        // 15 is the union of all four bits, so nothing is recomputed when no flag is set.
        if ((dirtyFlags and 15L) != 0L) {
            // 14 covers inline error, view model and invalidate all. For example, setViewModel
            // sets 4, and 4 and 14 is nonzero, so the error content is rebuilt, while a
            // UI-state-only change (1) skips this block.
            if ((dirtyFlags and 14L) != 0L) {
                var replacements: List<Pair<String, String>>? = null
                var flowInlineError: LiveData<String>? = null
                if (viewModel != null) {
                    replacements = viewModel.getInlineErrorReplacements()
                    flowInlineError = viewModel.observeMessage()
                }
                // Re-registering on each pass moves the observation to the current view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(1, flowInlineError)
                val value: String? = flowInlineError?.value
                // A null message counts as not empty, so the error view is shown; only an empty
                // string hides it.
                val empty = value?.isEmpty() ?: false
                if ((dirtyFlags and 14L) != 0L) {
                    dirtyFlags = if (empty) dirtyFlags or 32L else dirtyFlags or 16L
                }
                if (viewModel != null) {
                    // With a null view model contentList stays null, and the content is built from
                    // the current message plus the view model's replacement pairs.
                    contentList = viewModel.buildContent(StringDecoder.decode("", (0x63a9 xor SeedMixer.getCachedInt()).toShort()), value, replacements)
                }
                visibility = if (empty) View.GONE else View.VISIBLE
            }
            // 13 covers UI state, view model and invalidate all, so an inline-error-only change
            // (2) leaves the resend view untouched.
            if ((dirtyFlags and 13L) != 0L) {
                val flowUi: StateFlow<NavigationState>? = viewModel?.getUiState()
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowUi)
                if (flowUi != null) {
                    uiState = flowUi.value
                }
                // With no view model or no state value, resendEnabled stays false, which disables
                // the resend background.
                if (uiState != null) {
                    resendEnabled = uiState.isResendEnabled
                }
            }
        }
        if ((dirtyFlags and 14L) != 0L) {
            CmsBindingAdapters.bindOnlyContentToTextView(this.inlineErrorText, contentList)
            val view: View = this.inlineErrorText
            view.visibility = visibility
            // Focus moves to the error text on every pass that shows it.
            if (visibility == View.VISIBLE) {
                view.requestFocus()
            }
        }
        if ((dirtyFlags and 13L) != 0L) {
            this.resendBackground.setEnabled(resendEnabled)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces pending bits, which is harmless because 8
            // alone satisfies the 15, 14 and 13 masks in executeBindings.
            dirtyFlags = 8
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The ids match the registration slots used in executeBindings; any other id reports no
        // change.
        when (localFieldId) {
            0 -> return onChangeViewModelUiState(`object` as StateFlow<NavigationState?>?, fieldId)
            1 -> return onChangeViewModelInlineError(`object` as LiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelInlineError(viewModel: LiveData<String>?, fieldId: Int): Boolean {
        // Only field id 0 marks the binding dirty; for other ids false is returned and no rebind
        // is scheduled.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelUiState(viewModel: StateFlow<NavigationState?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any variable id other than the single one accepted here returns false without touching
        // the view model.
        if ((SeedRegistry.getCachedInt() xor 0xda69ea69.toInt()) != variableId) {
            return false
        }
        setViewModel(variable as ViewModelContract2?)
        return true
    }

    override fun setViewModel(viewModel: ViewModelContract2?) {
        // The field is assigned before the flag is set and the rebind is requested, so the next
        // pass reads the new view model.
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val INCLUDES: ViewDataBinding.IncludedLayouts?
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray
        init {
            INCLUDES = null
            VIEWS_WITH_IDS = SparseIntArray()
            VIEWS_WITH_IDS.put(ViewIds.moreInfoIcon, SeedMixer.getCachedInt() xor 0x78b715a3)
            VIEWS_WITH_IDS.put(ViewIds.moreInfoContent, 4)
            VIEWS_WITH_IDS.put(ViewIds.moreInfoTitle, SeedCache.getCachedInt() xor 0x234e4c3f)
            VIEWS_WITH_IDS.put(ViewIds.moreInfoActions, 6)
        }
    }

    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, SeedStore.getCachedInt() xor 0x8f7ada23.toInt(), INCLUDES, VIEWS_WITH_IDS))
    /**
     * Views are taken from the mapped bindings array by index, and the 2 passed to super is the
     * number of local observable slots that the registrations use.
     */
    constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[3] as ImageView?, bindings[1] as TextView?, bindings[5] as ComposeView?, bindings[4] as ComposeView?, bindings[SeedStore.getCachedInt() xor 0x8f7ada26.toInt()] as View?, bindings[SeedHolder.getCachedInt() xor 0x42fbfac1] as ComposeView?) {
        // Clearing the tags removes the layout markers that data binding used to find these views.
        inlineErrorText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        resendBackground.setTag(null)
        setRootTag(root)
        // Marks everything dirty so the first executeBindings pass binds all views.
        invalidateAll()
    }
}
