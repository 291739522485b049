package app.ui

internal interface PhotoTanRouter : BaseViewModel
