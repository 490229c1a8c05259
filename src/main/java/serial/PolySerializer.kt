/*
 * Holds the base class reference and a mutable annotation list, empty at first.
 */
package serial

/**
 * A serializer for subclasses of [baseClass] (a class reference), written with their type name.
 */
class PolySerializer(val baseClass: Any) {
    var annotations: List<Annotation> = emptyList()
}
