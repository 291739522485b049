package app.ui

// Written from AppendixNoOpHandler (ResultValidator2.kt), its one caller: the appendix the handler is handed and
// ignores; it reads no member of it.
class Appendix2
