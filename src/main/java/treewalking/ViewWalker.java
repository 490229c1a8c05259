/*
 * Gets the child's data from the visitor's getViewBounds. If that call or accumulate throws a
 * JSONException, the exception is ignored and the child is left out of the tree.
 */
package treewalking;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.viewtree.BannerAdHolder;
import app.viewtree.ViewTreeVisitor;

/**
 * Adds a visited view's state to its parent's "childViews".
 */
public class ViewWalker implements BannerAdHolder {

    public void visitChild(View view, ViewTreeVisitor visitor, JSONObject parent, boolean visitChildren) {
        try {
            // accumulate stores a lone child as a plain value and turns childViews into an array
            // when a second child arrives.
            parent.accumulate("childViews", visitor.getViewBounds(view));
        } catch (JSONException ignored) {
        }
    }
}
