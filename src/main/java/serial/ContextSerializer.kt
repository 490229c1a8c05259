package serial

/**
 * A serializer chosen at run time; [fallback] is used when none is registered.
 */
class ContextSerializer(val fallback: Serializer?)
