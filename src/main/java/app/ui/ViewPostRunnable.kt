package app.ui

import android.view.View

/** End action of [PanelLayout.slideTo]: hides the panel once it has slid away (counterpart of [ViewRunnable2]). */
class ViewPostRunnable(private val view: View) : Runnable {
    override fun run() {
        view.hide()
    }
}
