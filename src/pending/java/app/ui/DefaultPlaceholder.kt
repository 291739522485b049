package app.ui

object DefaultPlaceholder : ControllerComponent()
