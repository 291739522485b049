package app.ui

import androidx.camera.core.ImageProxy
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageProxyCloserTest {

    /** A camera frame handed to the closer is closed, so the analysis hands on the next frame. */
    @Test
    fun aFrameHandedToTheCloserIsClosed() {
        assertTrue(closesItsFrame(ImageProxyCloser))
    }

    /** The portrait layout's analyzer closes its frames too. */
    @Test
    fun aFrameHandedToThePortraitAnalyzerIsClosed() {
        assertTrue(closesItsFrame(ImageProxyHandler))
    }

    private fun closesItsFrame(analyzer: (ImageProxy) -> Unit): Boolean {
        var closed = false
        val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            if (method.name == "close") closed = true
            null
        } as ImageProxy
        analyzer(frame)
        return closed
    }
}
