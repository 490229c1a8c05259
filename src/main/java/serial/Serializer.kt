/*
 * Requires every implementation to expose a Descriptor through one read-only property.
 */
package serial

import descriptors.Descriptor

interface Serializer {
    val descriptor: Descriptor
}
