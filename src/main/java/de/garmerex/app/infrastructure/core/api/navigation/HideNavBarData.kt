/*
 * Single BaseNavBarData instance with no fields, so every use shares one object.
 */
package de.garmerex.app.infrastructure.core.api.navigation

object HideNavBarData : BaseNavBarData
