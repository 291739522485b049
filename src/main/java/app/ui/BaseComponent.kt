package app.ui

/** The screens' UI events (the settings screen's switches and buttons among them; `LoginEventHandler` routes them). */
sealed class BaseComponent
