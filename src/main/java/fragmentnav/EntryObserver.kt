package fragmentnav

import navigation.BackStackEntry

/**
 * Watches the fragment view of one back stack [entry] for [navigation].
 */
class EntryObserver(val navigation: FragmentNavigation, val entry: BackStackEntry)
