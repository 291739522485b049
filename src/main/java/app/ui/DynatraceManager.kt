package app.ui

// Holder the container activity starts the analytics agent (Dynatrace) with; the activity calls no member of it.
class DynatraceManager
