/*
 * Binds a CMS page layout for the decommission screen to a DecommissionStateHolder, switching the
 * icon, the button container's visibility and the bottom margin of cmsButtons by the content type.
 * setModel, invalidateAll and changes to the model's content LiveData each set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData and applies the derived values to the views. dispatch routes numbered
 * calls to these same members.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

open class DecommissionBinding : CmsPageBinding {
    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.secondComposeView, 4)
            // The index comes from the same IndexKey expression the constructor uses to read this
            // ComposeView from the bindings array, so the two positions always agree.
            sViewsWithIds.put(ViewIds.firstComposeView, IndexKey.value() xor 0x234e4c3f)
        }
    }

    // Bit 0: content LiveData changed, bit 1: view model set, bit 2: full rebind requested
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings collects the root and its bound views into an array of six slots, which the
     * second constructor reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, includes, sViewsWithIds)
    )

    /**
     * Slot 0 holds the root ConstraintLayout, slot 1 the icon and slot 3 cmsButtons; the other
     * views sit at indices computed from key expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        1,
        bindings[LayoutKey.value() xor 0x42fbfac5] as LinearLayout,
        bindings[3] as LinearLayout,
        bindings[1] as ImageView,
        bindings[IndexKey.value() xor 0x234e4c3f] as ComposeView,
        bindings[ComposeKey.value() xor 0x8f7ada20.toInt()] as ComposeView
    ) {
        // Clears the tags the layout leaves on bound views, so only the root tag set below
        // remains.
        buttonContainer.tag = null
        cmsButtons.tag = null
        icon.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        // Sets the full-rebind bit and schedules the first binding pass.
        invalidateAll()
    }

    private fun onDecommissionContentChanged(
        viewModelDecommissionContent: LiveData<DecommissionContent>?, fieldId: Int
    ): Boolean {
        // Only field id 0, a change of the LiveData value itself, marks the content bit; any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits rather than adding to them, since bit value 4 alone
            // already forces every view to be recomputed.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0 is the content LiveData that executeBindings registers, so no other
        // observed field is handled here.
        if (localFieldId != 0) {
            return false
        }
        return onDecommissionContentChanged(obj as LiveData<DecommissionContent>?, fieldId)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if ((DispatchKey.value() xor 0xda69ea69.toInt()) == variableId) {
            setModel(variable as DecommissionStateHolder?)
            return true
        }
        return false
    }

    override fun setModel(viewModel: DecommissionStateHolder?) {
        model = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        // Notifies listeners of property id 6 before the rebind is scheduled.
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val decommissionStateHolder = model
        var drawable: Drawable? = null
        var buttonContainerVisibility = 0
        val bottomMarginDp: Int
        // Any of bits 1, 2 or 4 forces recomputation; otherwise the views are left untouched,
        // because the apply step below checks the same mask.
        if ((dirtyFlags and 7L) != 0L) {
            val liveData = decommissionStateHolder?.content
            // Re-registering on every pass moves observation to whatever LiveData the current
            // model exposes, including none when the model is null.
            updateLiveDataRegistration(0, liveData)
            val decommissionContent = liveData?.value
            val code = decommissionContent?.type
            // With null content both tests are false: default icon, container visible, margin 11.
            val isContentScreen = code === ContentPriority.CONTENT
            val isCollectionScreen = code === ContentPriority.COLLECTION
            if ((dirtyFlags and 7L) != 0L) {
                // These higher bits record which branch was taken; they lie outside mask 7 and so
                // never change the later checks.
                dirtyFlags = dirtyFlags or if (isContentScreen) 16L else 8L
            }
            drawable = AppCompatResources.getDrawable(
                icon.context,
                if (isContentScreen) ImageResources.contentIcon else ImageResources.defaultIcon
            )
            val hideButtonContainer = safeUnbox(isContentScreen)
            val collectionScreen = safeUnbox(isCollectionScreen)
            if ((dirtyFlags and 7L) != 0L) {
                dirtyFlags = dirtyFlags or if (hideButtonContainer) 256L else 128L
            }
            if ((dirtyFlags and 7L) != 0L) {
                dirtyFlags = dirtyFlags or if (collectionScreen) 64L else 32L
            }
            // Otherwise the visibility stays at 0, which is View.VISIBLE.
            if (hideButtonContainer) {
                buttonContainerVisibility = View.GONE
            }
            // A collection screen gets 16 and any other type 11, converted to pixels with the
            // view's resources before being applied.
            bottomMarginDp = if (collectionScreen) 16 else 11
        } else {
            bottomMarginDp = 0
        }
        if ((dirtyFlags and 7L) != 0L) {
            buttonContainer.visibility = buttonContainerVisibility
            val layoutParams = cmsButtons.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                UiHelper.spToPx(bottomMarginDp.toFloat(), cmsButtons.resources).toInt()
            ImageViewBindingAdapter.setImageDrawable(icon, drawable)
        }
    }

    // Routes a numbered call to the member it stands for
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        // The incoming number is first reduced modulo a key-derived value; codes with no case here
        // go to the superclass in reduced form, and members returning Unit yield null.
        val code = i % (0xda69ca01.toInt() xor DispatchKey.value())
        when (code) {
            5 -> executeBindings()
            11 -> return hasPendingBindings()
            12 -> invalidateAll()
            13 -> return onFieldChange(os[0] as Int, os[1], os[2] as Int)
            21 -> return setVariable(os[0] as Int, os[1])
            30 -> setModel(os[0] as DecommissionStateHolder?)
            117 -> return onDecommissionContentChanged(
                os[0] as LiveData<DecommissionContent>?, os[1] as Int
            )
            else -> return super.dispatch(code, *os)
        }
        return null
    }
}
