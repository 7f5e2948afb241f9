/*
 * Single-method interface that WalkApi.request calls with the parsed result or with null.
 */
package unnamed

/**
 * Receives a server result on the main thread; null when the request failed.
 */
fun interface ResultCallback<T> {
    fun onResult(result: T?)
}
