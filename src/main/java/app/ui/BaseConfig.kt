package app.ui

abstract class BaseConfig
