package app.ui

/**
 * The gateway the TAN request screen is built with; no caller uses a member of it.
 */
interface RequestGateway
