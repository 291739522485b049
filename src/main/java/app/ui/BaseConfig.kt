package app.ui

abstract class BaseConfig() {
    // SentinelValue and EmptySentinel2 pass null here.
    constructor(value: Any?) : this()
}
