package app.util

/**
 * Base class whose string form and hash code come from its simple class name.
 */
abstract class NameBasedObject
{
    /**
     * Name of class
     */
    final override fun toString(): String
    {
        // simpleName is null for anonymous classes, so this throws there.
        return this::class.simpleName!!
    }

    final override fun hashCode(): Int
    {
        // Instances of the same class share one hash code.
        return this.toString()
            .hashCode()
    }
}
