/*
 * Maps an integer count to its decimal string form as a CharSequence.
 */
package app.settings

internal object CountToStringMapper : (Int) -> CharSequence {
    override operator fun invoke(count: Int) = count.toString()
}
