/*
 * Pairs a custom accessibility action id with a string resource.
 */
package com.jalrezo.corecomponents.ui.widgets.extensions

import androidx.annotation.StringRes

data class VoiceOverAction(val actionId: Int, @StringRes val stringRes: Int)
