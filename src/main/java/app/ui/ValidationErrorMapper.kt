/*
 * Rethrows an incoming error together with a stored secondary FallbackException as one RxJava
 * CompositeException; the matched branch never returns normally, and other dispatch remainders
 * yield null.
 */
package app.ui

import io.reactivex.exceptions.CompositeException

class ValidationErrorMapper(@JvmField val secondaryError: FallbackException) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = dispatchImpl(361003, o)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                4017 -> {
                    val error = args[0] as Throwable
                    val seed = SeedGenerator2.getIntSeed()
                    val mask = (869794853.inv() and 0x1096481d) or (278284317.inv() and 0x33d80425)
                    @Suppress("UNCHECKED_CAST")
                    val errors = arrayOfNulls<Throwable>((mask.inv() and seed) or (seed.inv() and mask)) as Array<Throwable>
                    errors[0] = error
                    errors[1] = secondaryError
                    // CompositeException receives the incoming error first and secondaryError
                    // second.
                    throw CompositeException(*errors)
                }
                else -> null
            }
}
