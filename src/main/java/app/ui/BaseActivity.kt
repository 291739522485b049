package app.ui

import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.MutableStateFlow

// Base of the host activity: the views, bottom navigation height and process bar that screens reach through
// the activity; member calls go through dispatchMember.
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getBottomNavigationHeight(): Int
    abstract fun setBottomNavigationHeight(height: Int)
    abstract fun getContainerView(): ConstraintLayout
    abstract fun getContentView(): ScrollView
    internal abstract fun getProcessBarUiState(): MutableStateFlow<UiState>
    abstract fun getProcessBarView(): ComposeView
    abstract fun setupProcessBar(
        onStartFirstClickListener: () -> Unit,
        onStartSecondClickListener: () -> Unit,
        onEndClickListener: () -> Unit
    )

    open fun dispatchMember(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)

    // No operation of the base answers an index the subclass does not know.
    open fun dispatch2(i: Int, vararg args: Any?): Any? = null
}
