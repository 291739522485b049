package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AuthRepository(private val networkClient: NetworkClient,
                     private val tokenStore: TokenStore,
                     private val userRepository: UserRepository): LoginRepository {
    override fun login(email: String, password: String): Single<Pair<String, String>> {
        // Holds the value from the first step so that it can be paired with the final result
        var token = ""
        return networkClient.login(email, password)
                .flatMap {
                    token = it
                    tokenStore.setToken(it)
                }
                .flatMap {
                    userRepository.retrieveUserInfo()
                }.map {
                    Pair(token, it)
                }
                .subscribeOn(Schedulers.io())

    }

}
