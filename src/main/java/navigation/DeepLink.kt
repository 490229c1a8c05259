/*
 * Query and fragment arguments are lazy and built on first read; path arguments are supplied
 * directly.
 */
package navigation

/**
 * The argument names a deep link declares: in its path, in each query parameter and in its
 * fragment.
 */
class DeepLink(
    val pathArgs: List<String>,
    val queryParams: Lazy<Map<String, QueryParam>>,
    val fragmentArgs: Lazy<List<String>>,
) {
    class QueryParam(val args: List<String>)
}
