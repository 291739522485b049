package app.ui

sealed class BaseComponent
