package app.ui

/** The kind of an [ActivationGuideItem]. */
enum class ActivationKind
