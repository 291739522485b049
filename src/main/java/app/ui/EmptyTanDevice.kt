/*
 * Holds one shared EmptyTanDevice instance and a zero STABLE_FLAGS constant.
 */
package app.ui

class EmptyTanDevice : BaseModel() {
    companion object {
        const val STABLE_FLAGS: Int = 0

        @JvmField
        val INSTANCE = EmptyTanDevice()
    }
}
