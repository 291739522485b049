/*
 * Adapts a Kotlin function to a LiveData Observer, passing each value on to that function and
 * basing equality and hash on it. Two adapters around the same function therefore count as the
 * same observer. A companion helper gathers four unsigned bytes from a shared table.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver10(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        val candidate = other
        if (candidate is Observer<*>) {
            val observer = candidate
            if (observer is FunctionAdapter) {
                // Compares delegates rather than adapters, so a separate wrapper instance around
                // the same function is equal to this one.
                return this.getFunctionDelegate() == observer.getFunctionDelegate()
            }
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun hashCode(): Int {
        // Follows the delegate's hash so it stays consistent with equals.
        return this.getFunctionDelegate().hashCode()
    }

    companion object {
        // Reads four bytes spaced four apart from the byte table as unsigned values
        @JvmStatic
        fun splitBytes(i: Int): IntArray {
            val result = IntArray(4)
            val bytes = SecureRandomSource.getByteTable()
            // Reads indices i, i+4, i+8 and i+12, so i must be at most the table size minus 13;
            // for i = 1 these are bytes 1, 5, 9 and 13.
            result[0] = JsonRequestCallable.unsignedByte(bytes[i])
            result[1] = JsonRequestCallable.unsignedByte(bytes[i + 4])
            result[2] = JsonRequestCallable.unsignedByte(bytes[i + 8])
            result[3] = JsonRequestCallable.unsignedByte(bytes[i + 12])
            return result
        }
    }
}
