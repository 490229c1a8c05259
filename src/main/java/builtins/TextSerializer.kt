/*
 * A single shared serializer whose descriptor is named kotlin.String.
 */
package builtins

import descriptors.Descriptor
import serial.Serializer

object TextSerializer : Serializer {
    override val descriptor = Descriptor("kotlin.String")
}
