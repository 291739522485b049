package app.ui

/**
 * Written from its callers (the Koin factories of [TanViewModel7] and [PhotoTanViewModel] that take it): the
 * gateway the TAN request screen is built with; no caller uses a member of it.
 */
interface RequestGateway
