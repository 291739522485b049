/*
 * A ConstraintLayout that inflates the process_bar layout and places up to three caller-supplied
 * views in its root layout: one at the start edge, one after the start view and one at the end
 * edge. Each slot setter removes the previous view, builds vertically centred params, adds the
 * view and gives clickable views a listener holding this bar. bindViewModel ties process-state
 * updates to a lifecycle. A lazily created map caches findViewById results.
 */
package de.garmerex.phototan.infrastructure.util.ui.view.processbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.ui.EndViewClickListener
import app.ui.MeasureLayoutListener
import app.ui.NextViewClickListener
import app.ui.ProcessBarBinding
import app.ui.ProcessBarObserver
import app.ui.ProcessBarViewModel
import com.garmerex.photoTAN.R
import app.ui.StartViewClickListener

class ProcessBarView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view during
     * construction.
     */
    val binding: ProcessBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.process_bar, this, true, DataBindingUtil.getDefaultComponent())

    private var startView: View? = null
    private var nextView: View? = null
    private var endView: View? = null
    /**
     * Created on the first findCachedView call; until then clearViewCache does nothing.
     */
    private var viewCache: HashMap<Int, View?>? = null

    var pending = false

    /**
     * The params are assigned back so the new height takes effect.
     */
    init {
        binding.rootLayout.apply {
            val params = this.layoutParams
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            this.layoutParams = params
        }
    }

    /**
     * The owner is set first so binding expressions can observe LiveData; the state observer uses
     * the same lifecycle.
     */
    fun bindViewModel(viewModel: ProcessBarViewModel, lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = viewModel
        viewModel.getProcessState().observe(lifecycleOwner, ProcessBarObserver(this))
    }

    fun setStartView(view: View?) {
        binding.rootLayout.removeView(startView)

        if (view == null) {
            startView?.setOnClickListener(null)
        } else {
            startView = view
            // The fixed id lets setNextView anchor the next view to this one.
            this.startView?.id = R.id.process_bar_view_start_view
            val params = generateViewLayoutParams(view)
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            addViewToLayout(view, params)

            if (view.isClickable) {
                view.setOnClickListener(StartViewClickListener(this))
            }
        }
    }

    fun setNextView(view: View?) {
        binding.rootLayout.removeView(nextView)

        if (view == null) {
            nextView?.setOnClickListener(null)
        } else {
            nextView = view
            val params = generateViewLayoutParams(view)
            // Without a start view the next view gets no horizontal constraint, so call
            // setStartView first.
            if (startView != null) {
                params.startToEnd = startView!!.id
            }
            addViewToLayout(view, params)

            if (view.isClickable) {
                view.setOnClickListener(NextViewClickListener(this))
            }
        }
    }

    fun setEndView(view: View?) {
        binding.rootLayout.removeView(endView)

        if (view == null) {
            endView?.setOnClickListener(null)
        } else {
            endView = view
            val params = generateViewLayoutParams(view)
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            addViewToLayout(view, params)

            if (view.isClickable) {
                view.setOnClickListener(EndViewClickListener(this))
            }
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * A lookup that returns null is stored as null and repeated on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView
    }

    /**
     * Copies width and height from the view's existing params, so the view must already have some;
     * top and bottom both point at the parent, which centres it vertically.
     */
    private fun generateViewLayoutParams(view: View): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    private fun addViewToLayout(view: View, params: ConstraintLayout.LayoutParams) {
        // An index of MATCH_PARENT (-1) appends the view after the existing children.
        binding.rootLayout.addView(view, ConstraintLayout.LayoutParams.MATCH_PARENT, params)

        params.height = view.measuredWidth
        view.layoutParams = params

        setPropertyOnMeasureComplete(binding.rootLayout, view, params)
    }

    private fun setPropertyOnMeasureComplete(view: ConstraintLayout, innerView: View, params: ConstraintLayout.LayoutParams) {
        view.viewTreeObserver.addOnGlobalLayoutListener(MeasureLayoutListener(this, innerView, params))
    }
}
