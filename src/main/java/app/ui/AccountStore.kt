package app.ui

/** The callers' name for the error mapper their view models take (the second constructor argument of each). */
typealias AccountStore = PhotoTanErrorMapper
