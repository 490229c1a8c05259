/*
 * Lets any Context log an event by name through AppUtils.logEvent.
 */
package util

import android.content.Context

fun Context.logEvent(name: String) = AppUtils.logEvent(this, name)
