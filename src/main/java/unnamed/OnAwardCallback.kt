/*
 * Single-method interface with no parameters that returns a value of type T.
 */
package unnamed

/**
 * A callback run when a popup's action completes.
 */
fun interface OnAwardCallback<T> {
    fun invoke(): T
}
