/*
 * Accepts a Context and ignores it; invoking it has no effect.
 */
package app.datastore

import android.content.Context

object ContextCallback : Function1<Context, Unit> {
    override fun invoke(context: Context) {}
}
