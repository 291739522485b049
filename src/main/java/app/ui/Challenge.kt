package app.ui

/** The CMS content item under the name CmsBindingAdapters uses (written from its callers). */
typealias Challenge = ChallengeState
