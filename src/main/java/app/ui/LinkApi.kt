package app.ui

interface LinkApi : AnalyticsLogger, ActivationStepHandler, PhotoTanErrorCallback, UiCallbacks, EventTracker
