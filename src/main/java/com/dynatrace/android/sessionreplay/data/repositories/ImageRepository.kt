/*
 * Saves screenshot bytes under an id through the ImageDAO.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ImageDAO

/** Screenshot files, kept by id. */
internal class ImageRepository(private val imageDAO: ImageDAO) {
    fun save(id: String, bytes: ByteArray) = imageDAO.save(id, bytes)
}
