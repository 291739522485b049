package app.ui

import java.util.concurrent.Callable

/** Reads the device information that a renewal request sends (called by [PushTanService2.requestRenewal]). */
class PayloadCallable(private val service: PushTanService2) : Callable<String> {
    override fun call(): String = service.deviceInfo.get()
}
