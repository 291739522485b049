/*
 * Provides twelve verification calls: four on instances and eight on the companion. Each passes a
 * fixed key to one of two switches that take its remainder against the constant xor'ed with the
 * seed. Depending on that remainder, a call either returns with no effect or throws
 * LoginException. No case reads arguments or shared state, so the only observable outcome is
 * whether the exception propagates.
 */
package app.ui

class VerificationStubs() {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            // Remainders 1 and 3 return normally, 2 and 4 throw, and any remainder outside 1 to 4
            // falls through to null.
            1, 3 -> {
                null
            }
            2 -> {
                throw LoginException()
            }
            4 -> {
                throw LoginException()
            }
            else -> {
                null
            }
        }
    }

    @Throws(LoginException::class)
    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    @Throws(LoginException::class)
    fun verifyFirst() {
        // The null result is ignored; only a thrown LoginException affects the caller.
        invokeSwitch(498121)
    }

    @Throws(LoginException::class)
    fun verifySecond() {
        invokeSwitch(257364)
    }

    @Throws(LoginException::class)
    fun verifyThird() {
        invokeSwitch(606049)
    }

    @Throws(LoginException::class)
    fun verifyFourth() {
        invokeSwitch(356990)
    }

    companion object {
        const val ZERO: Int = 0

        @JvmStatic
        @Throws(LoginException::class)
        fun invokeStaticSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
            // Same divisor as the instance switch but with its own cases. Odd remainders 7 to 13
            // return, even ones 8 to 14 throw, and any other remainder returns null. A zero
            // divisor throws ArithmeticException instead.
            return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
                7, 9, 11, 13 -> {
                    null
                }
                8 -> {
                    throw LoginException()
                }
                10 -> {
                    throw LoginException()
                }
                12 -> {
                    throw LoginException()
                }
                14 -> {
                    throw LoginException()
                }
                else -> {
                    null
                }
            }
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyFifth() {
            // The five companion checks that follow work the same way, differing only in their
            // fixed key.
            invokeStaticSwitch(672469)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifySixth() {
            invokeStaticSwitch(722282)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifySeventh() {
            invokeStaticSwitch(622659)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyEighth() {
            invokeStaticSwitch(323788)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyNinth() {
            invokeStaticSwitch(747191)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyTenth() {
            invokeStaticSwitch(423414)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyEleventh() {
            invokeStaticSwitch(556247)
        }

        @JvmStatic
        @Throws(LoginException::class)
        fun verifyTwelfth() {
            invokeStaticSwitch(821912)
        }
    }
}
