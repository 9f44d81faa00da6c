package hu.jalnenex.netbankdroid.callbacks

/**
 * Egy backend hívás állapota: 'Progress' amíg a kommunikáció zajlik, Error esetén Stringként benne van a hibaüzenet,
 * Success esetén maga a visszakapott adat, egyébként Empty.
 * A különböző state-ekre az onProgress, onError, és onSuccess method hívásával
 * tetszőleges logikát lefuttathatunk, vagy View-t változtathatunk
 */
sealed class ApiCallState<out T> {

    /**
     * Progress state esetén lefuttatja a megadott logikát
     */
    fun onProgress(block: () -> Unit): ApiCallState<T> {
        // Only the handler for the current state runs. Each handler returns this, so calls can be
        // chained.
        if (this is Progress) block()
        return this
    }

    /**
     * Success state esetén lefuttatja a megadott logikát az adattal
     */
    fun onSuccess(block: (T) -> Unit): ApiCallState<T> {
        // Success is matched with a star projection, so data is cast back to T.
        if (this is Success<*>) block(this.data as T)
        return this
    }

    /**
     * Error state esetén lefuttatja a megadott logikát a hibaüzenettel
     */
    fun onError(block: (String) -> Unit): ApiCallState<T> {
        if (this is Error) block(this.errorMessage)
        return this
    }



    /**
     * Stateless cases are typed Nothing, so they fit any ApiCallState<T> by covariance.
     */
    object Progress : ApiCallState<Nothing>()
    /**
     * T : Any keeps data non-null.
     */
    data class Success<T : Any>(val data: T) : ApiCallState<T>()
    data class Error(val errorMessage: String) : ApiCallState<Nothing>()
    object Empty : ApiCallState<Nothing>()
}
