/*
 * A vertically sliding panel that holds up to three swappable views inside the inflated binding's
 * root layout. The start control is pinned to the parent start, the start view is chained after
 * it, and the end control is pinned to the parent end. animateSlide places the panel at a Y,
 * animates it upward and marks it expanded. slideTo removes all three views, animates to a Y and
 * marks it collapsed. Both share currentAnimator, so a new slide cancels the running one.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

class PanelLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Used by both animateSlide and slideTo; animateSlide uses 0 instead when animated is
         * false.
         */
        const val ANIMATION_DURATION = 400L

        @JvmStatic
        fun runAction(action: (() -> Unit)?) { action?.invoke() }
    }

    fun animateSlide(targetY: Float, offset: Int = 0, onEnd: (() -> Unit)? = null, animated: Boolean = true) {
        isExpanded = true
        y = targetY
        // Example: targetY 1000, dimen04 resolving to 48 px and offset 16 give newDist 936, so the
        // panel rises 64 px above where it was just placed.
        val newDist = targetY - resources.getDimension(DimenIds.dimen04) - offset
        // Cancelling first stops an unfinished slide from competing with the new one over y.
        currentAnimator?.cancel()
        val property = animate()
        property.y(newDist)
        property.withStartAction(ViewRunnable2(this))
        property.withEndAction(FunctionRunnable(onEnd))
        property.duration = if (animated) ANIMATION_DURATION else 0L
        property.start()
        currentAnimator = property
        if (!animated) {
            // With zero duration, the final position is also posted through SetYTask so it runs on
            // a later UI-thread pass.
            post(SetYTask(this, newDist))
        }
    }

    /**
     * Declared before the init block because init reads it, and property initializers and init
     * blocks run in source order.
     */
    @JvmField val binding: ContentLayoutBinding = ContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var currentAnimator: ViewPropertyAnimator? = null

    init {
        val rootParams = binding.rootLayout.layoutParams
        rootParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.rootLayout.layoutParams = rootParams
    }

    /**
     * Keeps only width and height and pins top and bottom to the parent, so the view is vertically
     * centred. Callers add the horizontal constraint and any margin.
     */
    private fun paramsOf(view: View): ConstraintLayout.LayoutParams {
        val params = ConstraintLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        return params
    }

    private fun applyLayoutParams(view: View, params: ConstraintLayout.LayoutParams) {
        // index -1 appends the view after the existing children
        binding.rootLayout.addView(view, -1, params)
        UiHelper.updateView(view, true)
    }

    private var startView: View? = null

    private var startControlView: View? = null
    private var endControlView: View? = null

    fun setEndControl(view: View?) {
        // Because the old view is removed before the null check, passing null just detaches the
        // current end control.
        binding.rootLayout.removeView(endControlView)
        if (view == null) {
            endControlView?.setOnClickListener(null)
            return
        }
        endControlView = view
        view.id = ViewIds.codeInput
        val params = paramsOf(view)
        // preserve marginEnd if any
        val margin = if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0
        params.marginEnd = margin
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        applyLayoutParams(view, params)
        if (view.isClickable) view.setOnClickListener(PinFieldClickListener(this))
    }

    fun setStartView(view: View?) {
        binding.rootLayout.removeView(startView)
        if (view == null) {
            startView?.setOnClickListener(null)
            startView = null
            return
        }
        startView = view
        view.id = ViewIds.endButton
        val params = paramsOf(view)
        // placed right after the start control when there is one
        val startControl = startControlView
        if (startControl != null) {
            params.startToEnd = startControl.id
        }
        applyLayoutParams(view, params)
        if (view.isClickable) view.setOnClickListener(ActionClickListener(this))
    }

    fun setStartControl(view: View?) {
        binding.rootLayout.removeView(startControlView)
        if (view == null) {
            startControlView?.setOnClickListener(null)
            startControlView = null
            return
        }
        startControlView = view
        view.id = ViewIds.number1
        val params = paramsOf(view)
        val margin = if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0
        params.marginStart = margin
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        applyLayoutParams(view, params)
        if (view.isClickable) view.setOnClickListener(ViewClickListener(this))
    }

    private var isExpanded: Boolean = false

    val isPanelVisible: Boolean
        get() = isExpanded

    /**
     * Setting the lifecycle owner lets the binding's expressions observe lifecycle-aware values
     * from the view model.
     */
    fun bind(viewModel: BusyStateSource, owner: LifecycleOwner) {
        binding.run {
            this.lifecycleOwner = owner
            this.viewModel = viewModel
        }
    }

    fun slideTo(targetY: Float) {
        setEndControl(null)
        setStartControl(null)
        setStartView(null)
        currentAnimator?.cancel()
        val property = animate()
        property.y(targetY)
        property.duration = ANIMATION_DURATION
        property.withEndAction(ViewPostRunnable(this))
        property.start()
        currentAnimator = property
        // isExpanded becomes false as soon as the slide starts, so isPanelVisible is already false
        // while the panel is still moving.
        isExpanded = false
    }
}
