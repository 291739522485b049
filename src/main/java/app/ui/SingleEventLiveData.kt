/*
 * Extends MutableLiveData so that each set value is flagged as pending and each observer is
 * wrapped before registration. observe and setValue both route through handleUpdate with fixed
 * codes, and the branch is chosen by the code's remainder against a DispatchSeed-derived divisor.
 * On observe, owner and observer are null-checked, and a warning is logged if active observers
 * already exist. The observer is then wrapped in ConsumableEventObserver, which holds this
 * instance, and that in turn in FunctionObserver13. On set, pending is raised before the value is
 * published.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Intrinsics
import timber.log.Timber

class SingleEventLiveData<T> : MutableLiveData<T>() {
    @JvmField
    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        handleUpdate(232465, owner, observer)
    }

    override fun setValue(value: T) {
        handleUpdate(713988, value)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handleUpdate(i, *x)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleUpdate(i: Int, vararg x: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            9 -> {
                val owner: LifecycleOwner = x[0] as LifecycleOwner
                val observer: Observer<in T> = x[1] as Observer<in T>
                val ownerMask = 0x2f35310 xor 0xfd0ca18f.toInt()
                val ownerSeed = DispatchSeed.value()
                Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ((ownerMask.inv() and ownerSeed) or (ownerSeed.inv() and ownerMask)).toShort()))
                val keyMask = (0x44ba1585 or 0x44ba57e3) and (1153045893.inv() or 1153062883.inv())
                val keySeed = OffsetSeed.value()
                // The key is keyMask XOR OffsetSeed, written in AND/OR form and cut to 16 bits.
                val key = ((keyMask.inv() and keySeed) or (keySeed.inv() and keyMask)).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    val encoded = codec.width(codePoint)
                    val tableKey = KeyTable.keyTable[length % KeyTable.keyTable.size].toInt()
                    // keySum starts as the key added to itself and then has the index added. For
                    // example, key 3 at index 2 gives 3 + 3 + 2 = 8.
                    var keySum = key
                    var keyCarry = key
                    while (keyCarry != 0) {
                        val sum = keySum xor keyCarry
                        keyCarry = (keySum and keyCarry) shl 1
                        keySum = sum
                    }
                    var indexCarry = length
                    while (indexCarry != 0) {
                        val sum = keySum xor indexCarry
                        indexCarry = (keySum and indexCarry) shl 1
                        keySum = sum
                    }
                    // The table byte is XORed with keySum, and the codec's value for the code
                    // point is added to the result.
                    codePoints[length] = codec.singleUnit(((tableKey or keySum) and (tableKey.inv() or keySum.inv())) + encoded)
                    var carry = 1
                    while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                    }
                }
                Intrinsics.checkNotNullParameter(observer, String(codePoints, 0, length))
                // An existing active observer triggers only a warning; the new registration still
                // proceeds below.
                if (this.hasActiveObservers()) {
                    val forest = Timber.Forest
                    val noArguments = arrayOfNulls<Any>(0)
                    val messageMask = 0xbc8bd06 xor 0x4bb254a3
                    val messageSeed = ((-1081775576).inv() and messageMask) or (messageMask.inv() and 0xbf856a28.toInt())
                    val cipherSeed = CipherSeed.value()
                    forest.w(MessageDecoder.decode("",
                        ((messageSeed.inv() and cipherSeed) or (cipherSeed.inv() and messageSeed)).toShort()), *noArguments)
                }
                // ConsumableEventObserver receives this live data together with the caller's
                // observer. It reaches the superclass only inside FunctionObserver13.
                val callback = ConsumableEventObserver(this, observer as Observer<Any?>)
                super.observe(owner, FunctionObserver13(callback))
            }

            16 -> {
                val value: T = x[0] as T
                // pending is set before super.setValue, which notifies active observers
                // synchronously, so the flag is already true when they run.
                pending.set(true)
                super.setValue(value)
            }
        }
        return null
    }

    companion object {
        const val STABILITY: Int = 8
    }
}
