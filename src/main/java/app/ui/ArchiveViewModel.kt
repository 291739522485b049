package app.ui

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ArchiveViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    parametersService: ParametersService
) :
    BaseViewModel(provider, errorMapper), AccountStateSource {
    val loadingState = MutableLiveData(false)
    val uiState: StateFlow<ContentBox> =
        MutableStateFlow(
            ContentBox(
                itemsFor(
                    "",
                    parametersService.getDataDirections()
                )
            )
        )

    override fun observeState(): StateFlow<ContentBox> = uiState

    override val busyState: LiveData<Boolean>
        get() = loadingState

    override fun reset() {
        refreshSignal.value = Unit
    }

    override fun onShown() {}

    override fun clearBusy() {}

    companion object {
        // Reads the size-framed block that ends at [length]; its footer carries the size and a
        // 16-byte magic, and the size stored at its start must match the one in the footer.
        @JvmStatic
        @Throws(IOException::class, SigningBlockNotFoundException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile, length: Long): Pair<ByteBuffer, Long> {
            if (length < 32) {
                throw SigningBlockNotFoundException("" + length)
            }

            var buffer = ByteBuffer.allocate(24)
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            file.seek(length - buffer.capacity())
            file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

            if (buffer.getLong(8) != 0x20676953204b5041L || buffer.getLong(16) != 0x3234206b636f6c42L) {
                throw SigningBlockNotFoundException("")
            }

            val size = buffer.getLong(0)
            if (size < buffer.capacity() || size > Int.MAX_VALUE - 8) {
                throw SigningBlockNotFoundException("" + size)
            }

            val commentSize: Int = (size + 8).toInt()
            val pos = length - commentSize
            if (pos < 0L) {
                throw SigningBlockNotFoundException("" + pos)
            }
            buffer = ByteBuffer.allocate(commentSize)
            buffer.order(ByteOrder.LITTLE_ENDIAN)

            file.seek(pos)
            file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

            val headerSize = buffer.getLong(0)
            if (headerSize != size) {
                throw SigningBlockNotFoundException("" + headerSize + "" + size)
            }
            return Pair.create(buffer, pos)
        }
    }
}
