package app.ui

import android.view.View

/** Makes the view visible (ContainerActivity shows its report overlay so). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view (the bottom sheets hide the activity's blur view so when they close). */
fun View.hide() {
    visibility = View.GONE
}
