package app.ui

abstract class ConstantsBase
