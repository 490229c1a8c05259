/*
 * names[i] names element(i); an index outside elements throws ArrayIndexOutOfBoundsException.
 */
package builtins

import descriptors.Descriptor

/**
 * Element names with the descriptor of each element, at the same index.
 */
class DescriptorEntries(val names: Array<String>, private val elements: Array<Descriptor>) {
    fun element(index: Int): Descriptor = elements[index]
}
