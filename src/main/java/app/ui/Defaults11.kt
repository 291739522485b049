package app.ui

class Defaults11 {
    companion object {
        var EMPTY: String = ""
    }
}
