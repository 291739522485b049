/*
 * Checks LocalStorageImageDAO.Final on the application's storage. save returns the stored id and
 * byte count, getCurrentStorageSize sums the stored bytes, and deleteAll removes every image whose
 * id is not in the given set and returns the bytes it freed.
 */
package com.dynatrace.android.sessionreplay.data.daos.localstorage

import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfo
import com.dynatrace.android.sessionreplay.model.FileError
import com.dynatrace.android.sessionreplay.model.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStorageImageDAOTest {
    private val dao = LocalStorageImageDAO.Final(ApplicationProvider.getApplicationContext())

    @Test
    fun imagesAreStoredUnderTheirHexIdAndTrimmedExceptTheKeptOnes() {
        // Only the hex characters of "aa-01.png" are kept, so the image is stored and found again
        // as "aa01".
        assertEquals(Result.Success(ScreenshotInfo("aa01", 3L)), dao.save("aa-01.png", byteArrayOf(1, 2, 3)))
        dao.save("bb", byteArrayOf(4, 5))

        assertEquals(Result.Success(5L), dao.getCurrentStorageSize())
        // The stored bytes total 3 + 2 = 5. Keeping only aa01 frees the 2 bytes of bb, which can
        // then no longer be found.
        assertEquals(Result.Success(2L), dao.deleteAll(setOf("aa01")))
        assertTrue((dao.get("aa01") as Result.Success).data.contentEquals(byteArrayOf(1, 2, 3)))
        assertTrue((dao.get("bb") as Result.Error).error is FileError.NotFound)
    }
}
