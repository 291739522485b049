package app.ui

// The appendix that AppendixNoOpHandler is handed and ignores.
class Appendix2
