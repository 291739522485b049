package app.ui

class EmptyConstructorHolder
