package app.prefs2

/**
 * Precondition: transform must return a MutablePreferences, or the cast throws ClassCastException.
 */
private suspend fun markCompletedLambda(
    transform: suspend (Preferences) -> Preferences,
    txMut: Preferences,
): Preferences =
    transform(txMut).apply {
        // The transformed preferences are marked as committed
        (this as MutablePreferences).committed.set(true)
    }
