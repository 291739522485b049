package common

/** The reactivation request screen's arguments under the name the fragment imports. */
typealias ReactivationRequestArgs = app.ui.ReactivationRequestFragmentArgs
