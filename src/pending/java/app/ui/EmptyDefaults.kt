package app.ui

object EmptyDefaults : UiState()
