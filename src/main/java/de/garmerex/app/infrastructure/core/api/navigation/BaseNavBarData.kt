/*
 * Marker interface with no members; NavBarData and HideNavBarData both implement it.
 */
package de.garmerex.app.infrastructure.core.api.navigation

interface BaseNavBarData
