/*
 * An empty class; EntryObserver keeps one as the back stack entry it watches.
 */
package navigation

class BackStackEntry
