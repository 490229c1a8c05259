/*
 * An empty interface; NodeVisitor receives one while walking views.
 */
package nodetree;

public interface ChildNodeVisitor {
}
