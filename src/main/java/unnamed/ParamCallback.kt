/*
 * Single-method interface that maps one P value to an R result.
 */
package unnamed

/**
 * A callback that takes one value.
 */
fun interface ParamCallback<P, R> {
    fun invoke(param: P): R
}
