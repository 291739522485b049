/*
 * Wraps a Purpose as a function that casts it to ParcelRecordMapper and applies withData to each
 * ParcelRecord it receives.
 */
package app.ui

import de.garmerex.phototan.login.model.Purpose

class PurposeHandler(
    val purpose: Purpose
) : (ParcelRecord) -> Any? {

    override fun invoke(p1: ParcelRecord): Any? {
        return (purpose as ParcelRecordMapper).withData(p1)
    }
}
