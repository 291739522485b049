package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import de.garmerex.phototan.infrastructure.util.ui.view.processbar.ProcessBarView

// ProcessBarView's listeners: the bar takes no click while its process is pending.

/** Marks the bar pending while its view model's process is. */
class ProcessBarObserver(private val view: ProcessBarView) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.pending = value
    }
}

class StartViewClickListener(private val view: ProcessBarView) : View.OnClickListener {
    override fun onClick(clicked: View) {
        if (!view.pending) view.binding.viewModel?.onStartViewClicked()
    }
}

class NextViewClickListener(private val view: ProcessBarView) : View.OnClickListener {
    override fun onClick(clicked: View) {
        if (!view.pending) view.binding.viewModel?.onNextViewClicked()
    }
}

class EndViewClickListener(private val view: ProcessBarView) : View.OnClickListener {
    override fun onClick(clicked: View) {
        if (!view.pending) view.binding.viewModel?.onEndViewClicked()
    }
}

/** Once the added view is measured, sets its height as the bar did before measuring (its measured width), once. */
class MeasureLayoutListener(
    private val view: ProcessBarView,
    private val innerView: View,
    private val params: ConstraintLayout.LayoutParams,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (innerView.measuredWidth == 0) return
        view.binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        params.height = innerView.measuredWidth
        innerView.layoutParams = params
    }
}
