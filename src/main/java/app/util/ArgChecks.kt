/*
 * Compares with Kotlin ==, so two nulls are equal and otherwise equals() decides.
 */
package app.util

object ArgChecks {
    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second
}
