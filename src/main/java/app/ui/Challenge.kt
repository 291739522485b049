package app.ui

/** The CMS content item under the name CmsBindingAdapters uses. */
typealias Challenge = ChallengeState
