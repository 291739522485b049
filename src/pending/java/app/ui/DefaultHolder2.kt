package app.ui

internal class DefaultHolder
