package kotlinx.android.synthetic.main.fragment_loading

import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import de.garmerex.phototan.R
import de.garmerex.phototan.infrastructure.common.ui.view.AlwaysAnimatableProgressWheel

// The views of fragment_loading that the Kotlin Android Extensions plugin (not part of Kotlin 2) would have
// generated for `kotlinx.android.synthetic.main.fragment_loading.*`: looked up by id in the fragment's view.

val Fragment.loadingText: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.loadingText)

val Fragment.loadingSpinner: AlwaysAnimatableProgressWheel
    get() = ViewCompat.requireViewById<AlwaysAnimatableProgressWheel>(requireView(), R.id.loadingSpinner)
