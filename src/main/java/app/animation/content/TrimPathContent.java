/*
 * Keeps a trim path's start, end and offset animations and relays their changes. Each animation is
 * added to the layer and reports back to this object. Any change is then passed on to every
 * listener given to addListener, in the order they were added. setContents ignores both lists.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import keyframe.FloatAnimation;
import keyframe.UpdateListener;

import layer.Layer;

import model.TrimPathShape;

public final class TrimPathContent implements Content, UpdateListener {
    public final FloatAnimation end;
    public final boolean hidden;
    public final FloatAnimation offset;
    public final FloatAnimation start;
    /**
     * Raw list of UpdateListener; duplicates are kept, and each copy is notified.
     */
    public final ArrayList listeners = new ArrayList();
    public final int type;

    public TrimPathContent(Layer layer, TrimPathShape shape) {
        // Throws NullPointerException at once when shape is null.
        shape.getClass();
        this.hidden = shape.hidden;
        this.type = shape.type;
        this.start = (FloatAnimation) shape.start.createAnimation();
        this.end = (FloatAnimation) shape.end.createAnimation();
        this.offset = (FloatAnimation) shape.offset.createAnimation();
        layer.addAnimation(this.start);
        layer.addAnimation(this.end);
        layer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    public final void addListener(UpdateListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        int index = 0;
        while (true) {
            ArrayList list = this.listeners;
            // The size is re-read on each pass, so a listener added during notification is also
            // notified in the same pass.
            if (index < list.size()) {
                ((UpdateListener) list.get(index)).onValueChanged();
                index++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
