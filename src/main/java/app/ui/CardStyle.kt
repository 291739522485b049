package app.ui

// The style of a Section's header.
class CardStyle
