/*
 * Formats one preference entry as an indented "name = value" line for joined text output.
 */
package app.prefs2

internal object EntryFormatter :
    Function1<Map.Entry<PreferenceKey<*>, Any?>, CharSequence> {
    override fun invoke(entry: Map.Entry<PreferenceKey<*>, Any?>): CharSequence = "  ${entry.key.name} = ${entry.value}"
}
