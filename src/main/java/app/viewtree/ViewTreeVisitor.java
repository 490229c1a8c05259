/*
 * Contract implemented by ViewBoundsVisitor: JSON bounds for one view, plus a walk that passes a
 * root's children to a callback.
 */
package app.viewtree;

import android.view.View;

import org.json.JSONObject;

/**
 * Reports the bounds of a view and walks the children of a view.
 */
public interface ViewTreeVisitor {
	JSONObject getViewBounds(View view);
	void traverse(View root, JSONObject viewTree, BannerAdHolder callback, boolean minimizeTouches, boolean inMainApp);
}
