/*
 * Each check method feeds a fixed code into a dispatcher. The dispatcher takes that code modulo a
 * divisor derived from SecureRandomSource and throws UserNotFoundException when the remainder hits
 * a listed case; otherwise the check returns normally. Instance checks go through dispatch, which
 * throws on 2 and 4, and companion checks go through dispatchStatic, which throws on 8, 10, 12 and
 * 14, so the two groups fail on different remainders.
 */
package app.ui

class ThrowingChecks {
    @Throws(UserNotFoundException::class)
    fun checkOne() {
        dispatch(423403)
    }

    @Throws(UserNotFoundException::class)
    fun checkTwo() {
        dispatch(232458)
    }

    @Throws(UserNotFoundException::class)
    fun checkThree() {
        dispatch(456613)
    }

    @Throws(UserNotFoundException::class)
    fun checkFour() {
        dispatch(664164)
    }

    @Throws(UserNotFoundException::class)
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            2 -> throw UserNotFoundException()
            4 -> throw UserNotFoundException()
        }
        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * JvmStatic exposes these as static methods for Java callers, and Throws declares the
         * checked exception for them.
         */
        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkFive() {
            dispatchStatic(365295)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkSix() {
            dispatchStatic(373598)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkSeven() {
            // For any divisor whose magnitude exceeds 9, 9 % divisor stays 9, which matches none
            // of dispatchStatic's cases, so this check then returns normally.
            dispatchStatic(9)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkEight() {
            dispatchStatic(182654)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkNine() {
            dispatchStatic(797003)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkTen() {
            dispatchStatic(381904)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkEleven() {
            dispatchStatic(655871)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun checkTwelve() {
            dispatchStatic(705684)
        }

        @JvmStatic
        @Throws(UserNotFoundException::class)
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
                8 -> throw UserNotFoundException()
                10 -> throw UserNotFoundException()
                12 -> throw UserNotFoundException()
                14 -> throw UserNotFoundException()
            }
            return null
        }
    }
}
