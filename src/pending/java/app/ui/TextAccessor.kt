/*
 * Adapts an OtpInputLayout to PdfSourceHandler by reading and writing the message of its binding's
 * view. All three entry points route through accessText, which is keyed by a seed-derived
 * remainder.
 */
package app.ui

class TextAccessor(val owner: OtpInputLayout) : PdfSourceHandler {

    override fun getSourceName(): String {
        // The cast throws if the id misses 8105, since null cannot be cast to String.
        return accessText(306977) as String
    }

    override fun onFileSelected(s: String) {
        accessText(215313, s)
    }

    override fun invokeDispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        return accessText(id, *args)
    }

    private fun accessText(
        id: Int,
        vararg args: Any?,
    ): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchSeed.getStateKey())) {
            7763 -> {
                val value: String = args[0] as String
                // A null view skips the write, and this branch falls through to return null.
                owner.binding.view?.showMessage(value)
            }

            // Falls back to the empty literal when the view or its message is null.
            8105 -> return owner.binding.view?.getMessage() ?: ""
        }
        return null
    }
}
