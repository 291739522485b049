package app.ui

class EmptyHolder15()
