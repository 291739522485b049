package app.ui

import io.reactivex.Completable

/**
 * Представляет источник Completable.
 *
 * Все взаимодействие с этим интерфейсом сводится к созданию [Completable], операция в которую инкапсулирована внутри метода.
 */
interface CompletableRequester
{
    /**
     * Создает Completable.
     * @return Completable
     */
    fun request(value: String): Completable

}
