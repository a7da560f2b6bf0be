package app.util

/**
 * A dotted version such as "1.12.0.3", compared number by number. Missing parts count as 0,
 * and so does a part that does not start with a digit (an empty string is version 0).
 */
class Version(text: String) : Comparable<Version> {

    private val parts: List<Int> = text.split('.').map { part ->
        part.trim().takeWhile(Char::isDigit).toIntOrNull() ?: 0
    }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val result = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (result != 0) {
                return result
            }
        }
        return 0
    }
}
