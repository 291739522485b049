/*
 * Declares the photoTAN operations as RxJava types: Completable calls report only success or
 * error, while Single calls emit one value, such as a text, count or LoginResult. Nothing runs
 * until a caller subscribes.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single

interface PhotoTanGateway {
    fun submit(register: String): Completable
    fun fetchText(register: String): Single<String>
    fun fetchName(): Single<String>
    fun fetchToken(): Single<String>
    fun register(token: String): Completable
    fun fetchValue(register:String): Single<String>
    fun fetchCount():Single<Int>
    fun fetchResult():Single<LoginResult>
    fun fetchStatus(register: String): Single<String>
    fun fetchDetail(token: String): Single<String>
    fun fetchValueFor(register: String, tag:String): Single<String>
    fun flush(): Completable
    fun reset(): Completable
    fun sync(): Completable
    /**
     * Untyped entry point: it takes an integer id and any arguments, and the caller must cast the
     * result.
     */
    fun dispatch(id: Int, vararg args: Any?): Any?
}
