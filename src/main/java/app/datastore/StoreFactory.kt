/*
 * Produces a value chosen by kind. Kind 0 returns a preferences file path under the app's files
 * directory, kind 1 returns a Store built from an enum source, and any other kind delegates to
 * f_2.g. source and key are cast according to kind, so a mismatched pair throws
 * ClassCastException.
 */
package app.datastore

import android.content.Context
import dispatch.DispatchLambda
import app.store.EnumStoreSource
import app.store.StoreBuilder
import app.util.Store
import app.util.StoreOptions
import com.bumptech.glide.f_2
import java.io.File

class StoreFactory(
    val kind: Int,
    val source: Any,
    val key: Any,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val context = source as Context
            val variant = (key as AppInitializer).variant
            // For example, variant "main" gives filesDir/datastore/main.preferences_pb.
            val fileName = "$variant.preferences_pb"
            File(context.applicationContext.filesDir, "datastore/$fileName")
        }
        else -> buildStore()
    }

    fun buildStore(): Store =
        if (kind == 1) {
            val enumSource = source as EnumStoreSource
            // The built store is not cached back into the source
            var store = enumSource.cachedStore as Store?
            if (store == null) {
                val name = key as String
                val values = enumSource.values
                val builder = StoreBuilder(name, values.size)
                store = builder
                for (value in values) {
                    builder.addElement(value.name, false)
                }
            }
            store
        } else {
            f_2.g(source as String, StoreOptions.DEFAULT, emptyArray<Store>(), DispatchLambda(key as EnumStoreSource, 28))
        }
}
