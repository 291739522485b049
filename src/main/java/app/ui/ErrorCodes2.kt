/*
 * Groups integer error codes in one object. Each constant's value is the number in its name,
 * negated; for example, ERROR_4307 is -4307.
 */
package app.ui

/**
 * Error code constants.
 */
object ErrorCodes2 {
    /**
     * As const vals, these are inlined by the Kotlin compiler wherever they are used, so a changed
     * value only reaches callers that are recompiled.
     */
    const val ERROR_4307 = -4307
    const val ERROR_4308 = -4308
    const val ERROR_4309 = -4309
    const val ERROR_4310 = -4310
    const val ERROR_4311 = -4311
    const val ERROR_4312 = -4312
    const val ERROR_4314 = -4314
    const val ERROR_4315 = -4315
    const val ERROR_4316 = -4316

    const val ERROR_4317 = -4317
    const val ERROR_4318 = -4318
    const val ERROR_4319 = -4319

    const val ERROR_4320 = -4320
    const val ERROR_4321 = -4321
    const val ERROR_4322 = -4322
    const val ERROR_4323 = -4323
    const val ERROR_4324 = -4324

    const val ERROR_4325 = -4325
    const val ERROR_4326 = -4326
    const val ERROR_4327 = -4327
    const val ERROR_4328 = -4328
    const val ERROR_4329 = -4329

    const val ERROR_4330 = -4330
    const val ERROR_4331 = -4331
    const val ERROR_4332 = -4332
    const val ERROR_4333 = -4333
    const val ERROR_4334 = -4334

    const val ERROR_4335 = -4335
    const val ERROR_4336 = -4336

    const val ERROR_4338 = -4338
    const val ERROR_4339 = -4339
    /**
     * The -4300 to -4306 codes follow the higher ones; declaration order has no effect, since each
     * value is a literal.
     */
    const val ERROR_4300 = -4300
    const val ERROR_4301 = -4301
    const val ERROR_4302 = -4302
    const val ERROR_4303 = -4303
    const val ERROR_4304 = -4304
    const val ERROR_4305 = -4305
    const val ERROR_4306 = -4306
}
