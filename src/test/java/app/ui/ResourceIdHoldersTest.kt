/*
 * Checks that two resource ids held as constants still resolve, under Robolectric, to the expected
 * resources.
 */
package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdHoldersTest {

    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    /**
     * Rebuilds the type/entry form, such as "layout/login_screen"; an unknown id throws
     * Resources.NotFoundException.
     */
    private fun nameOf(id: Int) = resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id)

    @Test
    fun numericIdsOfTheGatherersKeepTheirResources() {
        assertEquals("layout/login_screen", nameOf(ResourceIds13.resourceId01))
        assertEquals("font/pin_error", nameOf(ResourceIds3.pinErrorId))
    }
}
