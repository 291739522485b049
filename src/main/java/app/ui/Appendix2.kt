package app.ui

// The appendix that AppendixNoOpHandler is handed and ignores; it reads no member of it.
class Appendix2
