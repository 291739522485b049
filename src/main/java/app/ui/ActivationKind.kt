package app.ui

/** The kind of an [ActivationGuideItem]; no caller names an entry. */
enum class ActivationKind
