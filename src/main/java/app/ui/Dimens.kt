package app.ui

/** The app.ui composables' dp sizes: the design tokens in [DimenTokens]. */
typealias Dimens = DimenTokens

typealias DimensDp = DimenTokens

typealias CoreTokens = DimenTokens
