package app.ui

import android.view.View

/** Click on [PanelLayout]'s start control: hands it to the bound view model. */
class ViewClickListener(private val panel: PanelLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        panel.binding.viewModel?.onShown()
    }
}
