package app.ui

import org.koin.dsl.module

object KoinModules3 {
  val module = module {
    single<PhotoTanGateway> {
      ManagePictanGatewayImpl(
        appSettings = get(),
        photoTanClantGateway = get(),
      )
    }
    factory<PhotoTanGateway> {
      PhotoTanGatewayImpl(
        appSettings = get(),
        clientGateway = get(),
        apiConfig = get(),
        errorReporter = get()
      )
    }
  }
}
