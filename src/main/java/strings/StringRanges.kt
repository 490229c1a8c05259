/*
 * Adds one to the inclusive end because subSequence excludes it, so the range 2..4 takes three
 * characters.
 */
package strings

import ranges.IndexRange

object StringRanges {
    fun substring(text: CharSequence, range: IndexRange): String =
        text.subSequence(range.start, range.endInclusive + 1).toString()
}
