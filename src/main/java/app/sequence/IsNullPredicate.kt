/*
 * Function object returning true exactly when its argument is null.
 */
package app.sequence

internal object IsNullPredicate : (Any?) -> Boolean {
    override operator fun invoke(arg: Any?) = arg == null
}
