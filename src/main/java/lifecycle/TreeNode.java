/*
 * An interface with no methods, so implementing it requires nothing further.
 */
package lifecycle;

public interface TreeNode {
}
