/*
 * Produces a JSON screen rectangle for a single view through WindowState.boundsOf. It also hands
 * each direct child of a view group to a visitor callback, one level at a time. Children are
 * visited in index order, or, when minimizeTouches is set, grouped by Z value with the lowest Z
 * first. traverseChildren and traverse run the same walk; they differ only in the callback type
 * the controller is cast to.
 */
package app.viewtree;

import android.view.View;
import android.view.ViewGroup;

import boundsjson.WindowState;

import traversal.TraversalNode;
import traversal.TraversalVisitor;


import traversalwalker.ViewVisitorCallback;

import viewwalker.ViewCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reports the on-screen bounds of views and walks the children of view groups,
 * optionally ordered by their Z value. The jobType selects which bounds helper is used.
 */
public final class ViewBoundsVisitor implements ViewTreeVisitor, TraversalNode {
	
	/**
	 * Reused buffer for getLocationOnScreen: index 0 receives x and index 1 receives y.
	 */
	public final int[] location = new int[2];
    /**
     * Every jobType value currently yields the same bounds, because both switch branches are
     * identical.
     */
    public final int jobType;

    public ViewBoundsVisitor(int jobType) {
    	this.jobType = jobType;
    }

	@Override
	public JSONObject getViewBounds(View subTreeRoot) {
		switch (jobType) {
			case 0: {
				// A null view reports a zero-size rectangle at the origin instead of failing.
				if (subTreeRoot == null) {
					return WindowState.boundsOf(0, 0, 0, 0);
				}
				int width = subTreeRoot.getWidth();
				int height = subTreeRoot.getHeight();
				// The position is in screen coordinates, including the window's offset, while
				// width and height are the view's laid-out size.
				subTreeRoot.getLocationOnScreen(location);
				return WindowState.boundsOf(location[0], location[1], width, height);
			}
			default: {
				if (subTreeRoot == null) {
					return WindowState.boundsOf(0, 0, 0, 0);
				}
				int width = subTreeRoot.getWidth();
				int height = subTreeRoot.getHeight();
				subTreeRoot.getLocationOnScreen(location);
				return WindowState.boundsOf(location[0], location[1], width, height);
			}
		}
	}

	@Override
	public void traverseChildren(View gv, JSONObject vTree, TraversalVisitor vController, boolean minimizeTouches, boolean inMainApp) {
		// Views that are not groups have no children, so nothing is visited and vTree is
		// untouched.
		if (!(gv instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) gv;
		if (minimizeTouches) {
				// sort views by layout Z, then iterate
				Map<Float, ArrayList<View>> viewsByZ = new HashMap<>();
				for (int i = 0; i < g.getChildCount(); i++) {
					View c = g.getChildAt(i);
					ArrayList<View> views = viewsByZ.get(c.getZ());
					if (views == null) {
						viewsByZ.put(c.getZ(), (views = new ArrayList<>()));
					}
					views.add(c);
				}
				List<Float> sortedSet = new ArrayList<>(viewsByZ.keySet()); // collect keys and sort
				// Ascending sort visits the lowest Z first. Example: children a, b, c with Z 4, 0,
				// 4 are visited as b, a, c.
				Collections.sort(sortedSet);
				for (float sz : sortedSet) {
					ArrayList<View> viewSet = viewsByZ.get(sz);
					// The controller must be a ViewVisitorCallback or the cast throws. This
					// visitor is passed along so the callback can recurse.
					for (View c : viewSet) {
						((ViewVisitorCallback) vController).visit(c, this, vTree, inMainApp);
					}
				}				
		} else {
			// Without minimizeTouches, children are visited in plain index order.
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				((ViewVisitorCallback) vController).visit(c, this, vTree, inMainApp);
			}
		}
	}

	@Override
	public void traverse(View gv, JSONObject vTree, BannerAdHolder vController, boolean minimizeTouches, boolean inMainApp) {
		if (!(gv instanceof ViewGroup)) {
			return;
		}
		ViewGroup g = (ViewGroup) gv;
		if (minimizeTouches) {
			// sort views by layout Z, then iterate
			Map<Float, ArrayList<View>> viewsByZ = new HashMap<>();
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				ArrayList<View> views = viewsByZ.get(c.getZ());
				if (views == null) {
					viewsByZ.put(c.getZ(), (views = new ArrayList<>()));
				}
				views.add(c);
			}
			List<Float> sortedSet = new ArrayList<>(viewsByZ.keySet()); // collect keys and sort
			Collections.sort(sortedSet);
			for (float sz : sortedSet) {
				ArrayList<View> viewSet = viewsByZ.get(sz);
				// The controller must be a ViewCallback or the cast throws.
				for (View c : viewSet) {
					((ViewCallback) vController).visit(c, this, vTree, inMainApp);
				}
			}
		} else {
			for (int i = 0; i < g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				((ViewCallback) vController).visit(c, this, vTree, inMainApp);
			}
		}
	}
}
