package app.ui

// Holder the container activity starts the analytics agent (Dynatrace) with.
class DynatraceManager
