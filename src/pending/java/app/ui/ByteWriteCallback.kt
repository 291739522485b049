/*
 * On success, writes the received bytes to a backup file, appends data and then the bytes to
 * TyCallb, and reports success; on failure, appends only data and reports the error.
 */
package app.ui

internal class ByteWriteCallback(
  private val service: SecureCache,
  private val config: BiometricPromptConfig,
  private val data: ByteArray,
  private val callback: WriteCallback
) : ByteCallback {
  public override fun onFailure(error: WrappedErrorException) {
    TyCallb.append(data)
    callback.onWriteFailed(error)
  }

  @Throws(WrappedErrorException::class)
  public override fun onBytes(bytes: ByteArray) {
    // If this write throws, the appends and the success report are skipped.
    service.writeBackupFile(bytes, config.activity, true, config.allowDeviceCredential)
    TyCallb.append(data)
    TyCallb.append(bytes)
    callback.onWriteSuccess()
  }
}
