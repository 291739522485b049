package app.ui

/** The leading-icon option of `IconTextRow` (one drawable per option). */
enum class ColumnAlignmentOption { Default, Second, Third, Fourth, Fifth, Sixth, Seventh, Eighth }
