package app.ui

import kotlin.jvm.internal.Lambda

class NullableLongSupplier(@JvmField val supplier: StreamSource) : Lambda<Long?>(0), () -> Long? {

    companion object {

        /** Value the supplier returns when it has nothing to offer. */
        private const val PLACEHOLDER = -1L
    }

    override fun invoke(): Long? = supplier.supplier?.invoke()
        .let {
            if (it != PLACEHOLDER) it else null
        }
}
