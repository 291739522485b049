package com.jalrezo.corecomponents.ui.widgets.extensions

import android.view.View

/**
 * Receives the source view and the id of the triggered action.
 */
interface VoiceOverActionListener {
    /**
     * Runs custom voice over action
     *
     * @param view source view
     * @param actionId action id
     */
    fun onVoiceOverAction(view: View, actionId: Int)
}
