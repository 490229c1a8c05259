package ranges

/**
 * The indexes from [start] to [endInclusive], both included.
 */
class IndexRange(val start: Int, val endInclusive: Int)
