/*
 * Gets the child's data from the NodeVisitor's getViewBounds. If that call or accumulate throws a
 * JSONException, the child is left out of the tree.
 */
package walking;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import nodetree.ChildNodeVisitor;
import nodetree.NodeVisitor;

/**
 * Adds a visited view's state to its parent's "childViews".
 */
public class NodeWalker implements ChildNodeVisitor {

    public void visitChild(View view, NodeVisitor visitor, JSONObject parent, boolean visitChildren) {
        try {
            // accumulate keeps the first child as a value and makes childViews an array when a
            // second child arrives.
            parent.accumulate("childViews", visitor.getViewBounds(view));
        } catch (JSONException ignored) {
        }
    }
}
