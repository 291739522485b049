package app.ui

/** A router's status source; declared nowhere, no member called. */
interface StatusSource
