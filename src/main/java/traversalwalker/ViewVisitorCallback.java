/*
 * Each call gets the child view, the node doing the walk, the parent JSON to extend and the
 * inMainApp flag.
 */
package traversalwalker;

import android.view.View;

import org.json.JSONObject;

import traversal.TraversalNode;

/** Visits one child view met by a TraversalNode's walk. */
public interface ViewVisitorCallback {
    void visit(View view, TraversalNode node, JSONObject parent, boolean inMainApp);
}
