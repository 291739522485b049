package app.ui

/** UI state of the second digital activation guide. */
data class ViewState(val headerButton: String, val title: String, val steps: List<GuideStep>, val buttonLabel: String)

/** One step of the guide: its CMS text and its picture. */
data class GuideStep(val text: String, val image: Int)
