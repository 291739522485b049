/*
 * Creates activation-guide NavDirections from a string and two flags, with a code-based dispatch
 * entry.
 */
package app.ui

import androidx.navigation.NavDirections

public interface ActivationGuideNavigator {
    public fun toActivationGuide(
        articleSlug: String,
        viewType: Boolean,
        letterId: Boolean,
    ): NavDirections
    fun dispatch(code: Int, vararg args: Any?): Any?
}
