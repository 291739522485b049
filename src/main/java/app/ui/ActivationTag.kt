package app.ui

/** Marker interface. */
interface ActivationTag
