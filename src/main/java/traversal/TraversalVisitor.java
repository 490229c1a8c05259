package traversal;

/** Receives the children that a TraversalNode walks. */
public interface TraversalVisitor {
}
