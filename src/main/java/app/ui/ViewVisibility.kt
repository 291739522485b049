package app.ui

import android.view.View

/** Makes the view visible (ContainerActivity shows its report overlay so). */
fun View.show() {
    visibility = View.VISIBLE
}
