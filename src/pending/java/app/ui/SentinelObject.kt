package app.ui

object SentinelObject : ConstantsBase(null) {

    const val NONE = 0
}
