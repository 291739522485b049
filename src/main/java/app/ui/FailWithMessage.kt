package app.ui

import java.io.OutputStream

// wrapOutputStream's default for an encoding it does not know, which fails with that encoding's name.
class FailWithMessage(private val contentEncoding: String) : (OutputStream, String) -> OutputStream {
    override fun invoke(stream: OutputStream, encoding: String): OutputStream =
        throw UnsupportedOperationException(contentEncoding)
}
