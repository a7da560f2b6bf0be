/*
 * Maps an integer index to its decimal string as a CharSequence.
 */
package app.settings

internal object IndexToStringMapper : (Int) -> CharSequence {
    override operator fun invoke(index: Int) = index.toString()
}
