package app.ui

/** Review state of a label; the label box picks its background by it. */
enum class ReviewStatus { PENDING, APPROVED, REJECTED, DEFAULT }
