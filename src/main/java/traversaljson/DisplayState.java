package traversaljson;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON form of a view's on-screen bounds. */
public final class DisplayState {

    private DisplayState() {
    }

    public static JSONObject boundsOf(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x);
            bounds.put("y", y);
            bounds.put("width", width);
            bounds.put("height", height);
        } catch (JSONException ignored) {
        }
        return bounds;
    }
}
