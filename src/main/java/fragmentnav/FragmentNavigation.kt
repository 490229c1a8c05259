/*
 * An empty class with no members; EntryObserver keeps one as its navigation.
 */
package fragmentnav

class FragmentNavigation
