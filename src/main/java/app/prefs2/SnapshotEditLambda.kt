/*
 * Copies the current preferences into a new insertion-ordered mutable map, lets the transform edit
 * that copy, then returns it.
 */
package app.prefs2

import java.util.Collections
import java.util.LinkedHashMap

private suspend fun snapshotEditLambda(
    transform: suspend (MutablePreferences) -> Unit,
    txMut: Preferences,
): Preferences =
    MutablePreferences(
        Collections.unmodifiableMap((txMut as MutablePreferences).preferences).toMap(LinkedHashMap()),
        false
    )
        .also { transform(it) }
