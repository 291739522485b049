package app.ui

import java.io.ByteArrayInputStream
import java.io.SequenceInputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class UiHelperTest {

    @Test
    fun readStreamReadsPastWhatIsAvailableAtFirst() {
        val stream = SequenceInputStream(ByteArrayInputStream("ab".toByteArray()), ByteArrayInputStream("cd".toByteArray()))

        assertEquals("abcd", UiHelper.readStream(stream))
    }
}
