/*
 * Exposes one shared instance through INSTANCE, a static field for Java callers; the private
 * constructor allows no other.
 */
package descriptors

import app.util.NameBasedObject

/**
 * The kind of a descriptor whose serializer is looked up at run time.
 */
class ContextualKind private constructor() : NameBasedObject() {
    companion object {
        @JvmField
        val INSTANCE = ContextualKind()
    }
}
