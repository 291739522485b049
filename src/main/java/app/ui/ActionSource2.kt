package app.ui

/** The push TAN decline source that the view models name `ActionSource2` is the decision receiver's `ActionSource3`. */
typealias ActionSource2 = ActionSource3
