package com.jalrezo.corecomponents.ui.text

import android.content.Context
import androidx.annotation.RequiresPermission
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jalrezo.corecomponents.ui.text.StringProvider

@Composable
@RequiresPermission.Read
fun stringProvider(provider: StringProvider): String {
    val context = LocalContext.current
    // Resolved against the current composition's context, then turned into a plain String.
    return provider.text(context).toString()
}

/**
 * Text that is resolved only when shown, against the context of the view or composition that shows it.
 */
fun interface StringProvider {
    fun text(context: Context): CharSequence

    companion object {
        fun of(text: CharSequence): StringProvider = StringProvider { text }

        fun of(text: () -> CharSequence): StringProvider = StringProvider { text() }
    }
}
