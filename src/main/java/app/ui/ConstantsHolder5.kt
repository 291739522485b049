package app.ui

class ConstantsHolder5 {
    companion object {
        const val DEFAULT_FLAG: Int = 0
        @JvmField
        val DEFAULT_INSTANCE =  SeedState()
    }
}
