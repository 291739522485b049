/*
 * Builds lazy RxJava calls for push-TAN device registration, login, activation and challenge
 * handling, each wrapping a helper object that receives this service and reads its public
 * constructor properties. Nothing runs until subscription, and any exception thrown inside becomes
 * the stream's error. The companion's parseResponse turns a raw outcome into a PushTanChallenge:
 * it parses the JSON body, checks the embedded error, then lets challengeResolver build the
 * challenge.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.gateway.dto.Response
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseError
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Constructor properties stay public because the helper objects are handed this instance and read
 * them from outside.
 */
class PushTanService2(
  val tokenStore: ObservableState<String>,
  val deviceStore: ObservableState<String>,
  val username: String,
  val gateway: DecodedLabels,
  val challengeFactory: DeviceInfo,
  val pushTanProvider: SessionProvider,
  val deviceInfo: Sha256Provider,
  val jsonMapper: TanGateway2,
  val challengeResolver: ChallengeApi,
  val errorHandler: PhotoTanErrorMapper
) : PushTanService, PushTanChallengeService, PushTanChallengeSource2, TanActivationService {


  override fun clearSession(): Completable = Completable.fromAction(SubmitLoginAction(this))


  /**
   * fetchLabel below passes the same argument, so both methods make the identical call.
   */
  override fun fetchTransactionId(): Single<String> = obtainServerValue("")


  /**
   * The callable is created once per call, but it is invoked again on every subscription, so
   * resubscribing repeats the request.
   */
  private fun obtainServerValue(token: String): Single<String> = Single.fromCallable(AuthRequestCall(this, token))

  // PushTanActivation's service: the activation code is this token call's answer; the identifier is registered with the token.
  override fun fetchActivationCode(token: String): Single<String> = obtainServerValue(token)

  /**
   * Null arguments become empty strings; deviceIdentifier maps to deviceId and token to
   * transactionId.
   */
  override fun fetchCompletable(deviceIdentifier: String?, token: String?): Completable = registerDevice(deviceIdentifier.orEmpty(), token.orEmpty())

  /**
   * TanSubmitAction takes transactionId before deviceId, the reverse of this method's parameter
   * order.
   */
  override fun registerDevice(deviceId: String, transactionId: String): Completable = Completable.fromAction(TanSubmitAction(this, transactionId, deviceId))


  override fun fetchLabel(): Single<String> = obtainServerValue("")

  override fun loadToken(): Single<String> = Single.fromCallable(PayloadSerializer(this))

  override fun loadSessionToken(): Single<String> = Single.fromCallable(PayloadCallable2(this))

  /**
   * SingleLoader runs only after PayloadCallable succeeds, and it receives that result; if the
   * first step fails, the loader never runs.
   */
  override fun requestRenewal(deviceId: String, force: Boolean): Single<PushTanChallenge> = Single.fromCallable(PayloadCallable(this))
    .flatMap(RxFunctionAdapter(SingleLoader(this, deviceId, force)))


  override fun unregisterDevice(deviceId: String, transactionId: String): Completable = Completable.fromAction(JsonSessionAction(this, transactionId, deviceId))


  /**
   * PostLoginFunction maps the ResultCallable value synchronously on the same subscription.
   */
  override fun login(deviceId: String, password: String, transactionId: String): Single<PostLoginData> = Single.fromCallable(ResultCallable(this))
    .map(PostLoginFunction(PostLoginRequest(this, deviceId, password, transactionId)))


  override fun isDeviceActivated(deviceId: String): Single<Boolean> = Single.fromCallable(ValueCallable(this, deviceId))

  override fun cancelChallenge(deviceId: String): Completable = Completable.fromAction(CancelChallengeAction(this, deviceId))


  /**
   * The id goes into the transactionId slot, with device and tan left null.
   */
  override fun fetchChallenge(pushTanId: String): Single<PushTanChallenge> = resolveChallenge(pushTanId, null, null)

  /**
   * Unlike fetchChallenge, the id here fills the deviceId slot.
   */
  override fun requestChallenge(pushTanId: String): Single<PushTanChallenge> = resolveChallenge(null, pushTanId, "")

  // LoginViewModel11's definition asks for these two; both wrap requestChallenge.
  override fun requestChallenge(reference: String?, description: String?): Single<PushTanChallenge> = requestChallenge(description.orEmpty())

  /**
   * The two-argument overload also ends here: it ignores reference and passes description,
   * defaulting to empty when null.
   */
  override fun requestPushTanChallenge(id: String): Single<PushTanChallenge> = requestChallenge(id)


  override fun confirmTransaction(signature: String): Completable = Completable.fromAction(JsonPostAction(this, signature))


  private fun resolveChallenge(transactionId: String?, deviceId: String?, tan: String?): Single<PushTanChallenge> =
    Single.fromCallable(ChallengeRequestCall(this, transactionId, deviceId, tan))


  companion object {
    const val ZERO = 0

    @JvmStatic
    @Throws(ErrorWithCode2::class)
    fun parseResponse(service: PushTanService2, outcome: Outcome2<String, WrappedException>, renewal: Boolean): PushTanChallenge {
      return when (outcome) {
        is ValueResult<String> -> {
          // Gson throws its own exception on malformed JSON, not ErrorWithCode2.
          val response = service.jsonMapper.gson.fromJson(outcome.value, Response::class.java)
          val responseError = response.error
          // checkError never returns null, so challengeResolver runs only when the response
          // carries no error.
          responseError?.let { checkError(service, it) }
            ?: service.challengeResolver.toChallenge(response, renewal)
        }
        is UndeclaredWrapper<WrappedException> -> throw ErrorWithCode2(outcome.error.message.orEmpty())
      }
    }

    // Only the expected error code yields an empty challenge; any other code is raised.
    @JvmStatic
    @Throws(ErrorWithCode2::class)
    fun checkError(service: PushTanService2, responseError: ResponseError): PushTanChallenge {
      val errorCode = responseError.errorCode
      if (errorCode != "") {
        // The code itself becomes the exception's message.
        throw ErrorWithCode2(errorCode)
      }
      return PushTanChallenge()
    }
  }

}
