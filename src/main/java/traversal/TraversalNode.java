/*
 * traverseChildren receives the view-tree JSON being built and two flags, minimizeTouches and
 * inMainApp, alongside the visitor it reports children to.
 */
package traversal;

import android.view.View;

import org.json.JSONObject;

/** Reports a view's bounds and walks the children of a view group. */
public interface TraversalNode {
    JSONObject getViewBounds(View view);

    void traverseChildren(View view, JSONObject viewTree, TraversalVisitor visitor, boolean minimizeTouches, boolean inMainApp);
}
