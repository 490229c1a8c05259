package descriptors

/**
 * Element names with the descriptor of each element, at the same index.
 */
class NamedEntries(val names: Array<String>, val values: Array<Descriptor>)
