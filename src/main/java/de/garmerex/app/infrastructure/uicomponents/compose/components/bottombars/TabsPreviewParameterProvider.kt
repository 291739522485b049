/*
 * Supplies two sample navigation setups for Compose previews: four tabs alone, and the same four
 * tabs followed by one extra action entry. Preview tooling creates one preview per value in the
 * sequence. The companion also exposes both setups by name for previews that need one directly.
 * Each tab pairs a drawable for the selected state with an outline drawable for the unselected
 * state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import de.garmerex.app.infrastructure.uicomponents.R

class TabsPreviewParameterProvider : PreviewParameterProvider<MainNav> {
    /**
     * Order matters here, because the companion reads the first entry as the setup without the
     * extra action and the last as the one with it. Any new sample must be inserted between those
     * two to keep both names correct.
     */
    override val values = sequenceOf(
        MainNav(
            MainNavTab(
                route = "Overview",
                iconDrawable = R.drawable.ic_location_house_24_solid,
                unselectedIconDrawable = R.drawable.ic_location_house_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_overview,
            ),
            MainNavTab(
                route = "Analysis",
                iconDrawable = R.drawable.ic_graphs_benchmark_24_solid,
                unselectedIconDrawable = R.drawable.ic_graphs_benchmark_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_analysis,
            ),
            MainNavTab(
                route = "Service",
                iconDrawable = R.drawable.ic_garmerex_24,
                unselectedIconDrawable = R.drawable.ic_garmerex_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_service,
            ),
            MainNavTab(
                route = "Profile",
                iconDrawable = R.drawable.ic_people_profile_24_solid,
                unselectedIconDrawable = R.drawable.ic_people_profile_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_profile,
            ),
        ),
        MainNav(
            MainNavTab(
                route = "Overview",
                iconDrawable = R.drawable.ic_location_house_24_solid,
                unselectedIconDrawable = R.drawable.ic_location_house_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_overview,
            ),
            MainNavTab(
                route = "Analysis",
                iconDrawable = R.drawable.ic_graphs_benchmark_24_solid,
                unselectedIconDrawable = R.drawable.ic_graphs_benchmark_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_analysis,
            ),
            MainNavTab(
                route = "Service",
                iconDrawable = R.drawable.ic_garmerex_24,
                unselectedIconDrawable = R.drawable.ic_garmerex_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_service,
            ),
            MainNavTab(
                route = "Profile",
                iconDrawable = R.drawable.ic_people_profile_24_solid,
                unselectedIconDrawable = R.drawable.ic_people_profile_24_outline,
                contentDescriptionRes = R.string.main_nav_action_tab_profile,
            ),
            MainNavAction(
                iconDrawable = R.drawable.ic_euro_sign_24_outline,
                contentDescription = "Überweisung",
            ),
        ),
    )

    /**
     * Each property builds its own provider, so the two properties hold separate sample instances.
     * Both are created when the companion is first initialised.
     */
    companion object {
        // Takes the four-tab setup with no trailing action.
        val withoutFab = TabsPreviewParameterProvider().values.first()
        // last() walks the whole sequence. With two entries it returns the setup that ends in the
        // extra action entry.
        val withFab = TabsPreviewParameterProvider().values.last()
    }
}
