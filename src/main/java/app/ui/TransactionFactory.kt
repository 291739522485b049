package app.ui

import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.transaction.common.model.ParcelablePair
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transaction.common.model.TransactionInfo

/** Makes the transaction of a scanned code: its title, its TAN as the signature and its data lines as label/value pairs. */
class TransactionFactory {
    fun create(message: ScanMessage, info: TransactionInfo?): Transaction = Transaction(
        message.title,
        message.tan,
        message.data.map { (label, value) -> ParcelablePair(TextStyleParcelable(label, 0, 0), TextStyleParcelable(value, 0, 0)) },
        info ?: TransactionInfo(),
    )
}
