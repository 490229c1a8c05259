/*
 * Each call gets the child view, the walking ViewTreeVisitor, the parent JSON to extend and the
 * inMainApp flag.
 */
package viewwalker;

import android.view.View;

import org.json.JSONObject;

import app.viewtree.ViewTreeVisitor;

/** Visits one child view met by a ViewTreeVisitor's walk. */
public interface ViewCallback {
    void visit(View view, ViewTreeVisitor visitor, JSONObject parent, boolean inMainApp);
}
