package app.ui

/** The notice that the `NoticeBanner` composable shows: `NoticeBanner` under its callers' name. */
typealias AccountSettings = NoticeBanner

internal val NoticeBanner.title: String get() = header
internal val NoticeBanner.message: String get() = description.orEmpty()
internal val NoticeBanner.highlighted: Boolean get() = isEnabled
internal val NoticeBanner.tinted: Boolean get() = !isLightBackground
