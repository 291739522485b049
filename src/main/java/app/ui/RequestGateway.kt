package app.ui

/**
 * The gateway the TAN request screen is built with.
 */
interface RequestGateway
