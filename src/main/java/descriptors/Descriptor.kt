/*
 * label gives back serialName unchanged, and annotations default to an empty list.
 */
package descriptors

/**
 * Describes a serialized shape by its [serialName], with the annotations it carries.
 */
open class Descriptor(
    val serialName: String,
    val annotations: List<Annotation> = emptyList(),
) {
    fun label(): String = serialName
}
