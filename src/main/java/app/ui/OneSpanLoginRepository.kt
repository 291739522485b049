/*
 * Builds a OneSpan account from post-login data and the OneSpan model, then saves it through the
 * repository as a Completable. OneSpanLoginServiceImpl passes its login call straight to
 * saveOneSpanAccount, so saving the account is the entire login step here. The save is subscribed
 * on the IO scheduler and runs only once a caller subscribes.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal fun saveOneSpanAccount(
    service: OneSpanAccountRepository,
    data: PostLoginData,
    oneSpanModel: OneSpanModel,
    loginChallenge: Int
): Completable {
    val pin = data.pin
    val consumerChannelType = data.consumerChannelType
    val serialNumber = oneSpanModel.serialNumber
    val otpSerialNumber = oneSpanModel.serialNumber
    val sequenceNumber = oneSpanModel.sequenceNumber
    // Separator between serial number and sequence number
    val separator = DualKeyDecoder.decode(
        "",
        (QuaternaryKeySeed.value() xor (TertiaryKeySeed.value() xor 0xF0D28F12.toInt())).toShort(),
        (QuaternaryKeySeed.value() xor (PrimaryKeySeed.value() xor 0xBD047C17.toInt())).toShort(),
    )
    // The ticket is the serial number, then the separator, then the sequence number, joined in
    // that order.
    val otpTicket = otpSerialNumber + separator + sequenceNumber
    // Missing vectors become empty arrays, so the account always gets non-null byte arrays.
    val staticVector = oneSpanModel.staticVector ?: ByteArray(0)
    val dynamicVector = oneSpanModel.dynamicVector ?: ByteArray(0)
    // Save time in epoch milliseconds from the device clock.
    val time: Long = System.currentTimeMillis()
    val account = OneSpanAccount(
        pin,
        consumerChannelType,
        serialNumber,
        "",
        otpTicket,
        staticVector,
        dynamicVector,
        false,
        true,
        "",
        time,
        false,
        false,
        0,
        loginChallenge,
    )
    // subscribeOn moves the save onto the IO scheduler, but nothing runs until the returned
    // Completable is subscribed.
    return service.save(account).subscribeOn(Schedulers.io())
}

class OneSpanLoginServiceImpl(
    val accountService: OneSpanAccountRepository,
) : OneSpanLoginService {

    override fun loginWithOneSpan(
        data: PostLoginData,
        oneSpanModel: OneSpanModel,
        loginChallenge: Int,
    ): Completable {
        return saveOneSpanAccount(
            service = accountService,
            data = data,
            oneSpanModel = oneSpanModel,
            loginChallenge = loginChallenge,
        )
    }

    /**
     * Ignores its arguments and always returns null.
     */
    override fun dispatch(i: Int, vararg os: Any?): Any? = null
}
