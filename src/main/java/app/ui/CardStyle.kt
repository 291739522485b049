package app.ui

// Written from Section.header, its only use: no caller reads a member of it.
class CardStyle
