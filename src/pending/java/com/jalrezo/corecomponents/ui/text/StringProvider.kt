package com.jalrezo.corecomponents.ui.text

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
