package app.ui

// The style of a Section's header; no caller reads a member of it.
class CardStyle
