/*
 * Accumulates the parts of one descriptor while it is being built.
 */
package descriptors

/**
 * Collects the elements and annotations of a descriptor being built for [serialName].
 */
class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()

    /**
     * Adds to both lists together, so one index names and describes the same element as long as
     * nothing else edits them; duplicate names are kept.
     */
    fun element(elementName: String, descriptor: Descriptor) {
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
    }
}
