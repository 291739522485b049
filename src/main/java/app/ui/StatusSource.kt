package app.ui

/** A router's status source. */
interface StatusSource
