package app.ui

/** The leading-icon option of `IconTextRow` (written from its callers: one drawable per option). */
enum class ColumnAlignmentOption { Default, Second, Third, Fourth, Fifth, Sixth, Seventh, Eighth }
