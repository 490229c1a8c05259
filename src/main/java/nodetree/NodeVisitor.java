/*
 * Callers ask for a view's bounds as JSON, then walk visible views with flags for the top view and
 * for descent into children.
 */
package nodetree;

import android.view.View;

import org.json.JSONObject;

public interface NodeVisitor {
    JSONObject getViewBounds(View view);

    void notifyVisibleViews(View view, JSONObject jSONObject, ChildNodeVisitor visitor, boolean isTopView, boolean visitChildren);
}
