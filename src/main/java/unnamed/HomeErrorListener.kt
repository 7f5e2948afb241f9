/*
 * Single-method interface that takes the message of a failed home request.
 */
package unnamed

/** Hears the home page's requests that failed. */
fun interface HomeErrorListener {
    fun onErrorMessage(errMsg: String)
}
