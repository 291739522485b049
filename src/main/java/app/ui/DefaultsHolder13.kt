package app.ui

class DefaultsHolder13 {
}
