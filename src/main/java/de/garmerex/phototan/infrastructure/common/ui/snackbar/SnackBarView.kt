package de.garmerex.phototan.infrastructure.common.ui.snackbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.ComposeBinder
import app.ui.SnackBarBinding
import app.ui.SnackBarContent2
import app.ui.TanViewModelApi

/**
 * Snack bar whose body is rendered with Compose and which can be dismissed
 * by swiping it upwards.
 */
class SnackBarView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), View.OnTouchListener {

    @JvmField
    val binding: SnackBarBinding =
        SnackBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var dismissAnimator: ObjectAnimator? = null

    @JvmField
    var touchStartY = 0f

    init {
        binding.root.setOnTouchListener(this)
    }

    /**
     * Sets the lifecycle owner of the binding; [bindViewModel] only observes
     * once an owner is set.
     */
    fun attachLifecycle(owner: LifecycleOwner) {
        binding.lifecycleOwner = owner
    }

    /** Lets the snack bar show its messages while [owner] is active. */
    fun showSnackBar(owner: LifecycleOwner) = attachLifecycle(owner)

    fun bindViewModel(viewModel: TanViewModelApi) {
        val lifecycle = binding.lifecycleOwner ?: return
        viewModel.closeEvents().observe(
            lifecycle,
            Observer<Unit> { showSnackBar(viewModel) },
        )
    }

    private fun showSnackBar(viewModel: TanViewModelApi) {
        announceForAccessibility(viewModel.observeState().value.path)
        applyVerticalAnchor(this, true)
        ComposeBinder.setContent(binding.snackBar) {
            SnackBarContent2(viewModel, this@SnackBarView).content()
        }
    }

    // An upward swipe longer than dismissDistance starts the dismiss animation.
    override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                val deltaY = touchStartY - event.y
                if (deltaY > dismissDistance) {
                    dismissAnimator?.apply {
                        startDelay = 0
                        start()
                    }

                    return true
                }
            }
        }
        return false
    }

    companion object {
        const val autoDismissDelayMs = 10_000L
        const val dismissDistance = 100f

        /**
         * With [topToBottom] the view is pinned to the top edge of its
         * ConstraintLayout parent, otherwise it is placed just above that edge.
         */
        @JvmStatic
        fun applyVerticalAnchor(view: SnackBarView, topToBottom: Boolean) {


            (view.parent as? ConstraintLayout)?.let { constraint ->
                ConstraintSet().apply {
                    clone(constraint)
                    clear(view.id, if (topToBottom) ConstraintSet.BOTTOM else ConstraintSet.TOP)

                    connect(
                        view.id,
                        if (topToBottom) ConstraintSet.TOP else ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                    )

                    applyTo(constraint)

                }

                view.requestLayout()

            }

        }
    }
}
