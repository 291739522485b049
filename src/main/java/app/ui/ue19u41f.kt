/*
 * Declares seventeen negative integer constants, from -4400 to -4416, each named after its
 * absolute value; being const, they are inlined wherever they are used.
 */
package app.ui

object ErrorCodes3 {
    const val CODE_4400 = -4400
    const val CODE_4401 = -4401
    const val CODE_4402 = -4402
    const val CODE_4403 = -4403
    const val CODE_4404 = -4404
    const val CODE_4405 = -4405
    const val CODE_4406 = -4406
    const val CODE_4407 = -4407
    const val CODE_4408 = -4408
    const val CODE_4409 = -4409
    const val CODE_4410 = -4410
    const val CODE_4411 = -4411
    const val CODE_4412 = -4412
    const val CODE_4413 = -4413
    const val CODE_4414 = -4414
    const val CODE_4415 = -4415
    const val CODE_4416 = -4416
}
