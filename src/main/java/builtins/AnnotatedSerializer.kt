package builtins

/**
 * A serializer whose descriptor carries [annotations].
 */
open class AnnotatedSerializer(val annotations: List<Annotation>)
