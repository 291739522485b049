package app.ui

data object SentinelValue : BaseState(null)
