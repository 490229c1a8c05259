/*
 * Sets up and draws a stroke shape. The constructor turns the shape's cap and join codes into
 * Paint values for the base layer. It also creates a color animation, which it adds to the layer
 * and listens to for updates. addValueCallback redirects color or color filter to a caller's
 * callback and swaps out any earlier color-filter animation on the layer. draw does nothing while
 * the shape is hidden; otherwise it sets the paint color from the animation's current keyframe and
 * progress, applies any color filter, then defers to the base layer.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import anim.AnimationHost;
import anim.PropertyKeys;

import callback.OnBoardingPagerBinding;

import keyframe.CallbackAnimation;
import keyframe.ColorAnimation;
import keyframe.PropertyAnimation;

import layer.Layer;

import model.StrokeShape;

public final class StrokeContent extends BaseLayer {
    /**
     * draw casts this to ColorAnimation, so the shape's color must create that type or drawing
     * throws ClassCastException.
     */
    public final PropertyAnimation colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is added, and set back to null when a null callback is
     * passed.
     */
    public CallbackAnimation colorFilterAnimation;
    public final boolean hidden;
    public final Layer layer;
    public final String name;

    public StrokeContent(AnimationHost host, Layer layer, StrokeShape stroke) {
        // A cap or join code of 0 throws NullPointerException here, before any field of this
        // object is set.
        super(host, layer, toCap(stroke.capType), toJoin(stroke.joinType), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        PropertyAnimation animation = stroke.color.createAnimation();
        this.colorAnimation = animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    // Cap types start at 1; 0 is not a valid value.
    private static Paint.Cap toCap(int capType) {
        if (capType == 0) {
            throw null;
        } else if (capType == 1) {
            return Paint.Cap.BUTT;
        } else {
            // Any code other than 1 or 2, for example 5, falls through to SQUARE.
            if (capType != 2) {
                return Paint.Cap.SQUARE;
            }
            return Paint.Cap.ROUND;
        }
    }

    // Join types start at 1; 0 is not a valid value and unknown types give no join.
    private static Paint.Join toJoin(int joinType) {
        if (joinType == 0) {
            throw null;
        } else if (joinType == 1) {
            return Paint.Join.MITER;
        } else {
            if (joinType == 2) {
                return Paint.Join.ROUND;
            }
            if (joinType != 3) {
                return null;
            }
            return Paint.Join.BEVEL;
        }
    }

    @Override
    public final void addValueCallback(OnBoardingPagerBinding onBoardingPagerBinding, Object object) {
        super.addValueCallback(onBoardingPagerBinding, object);
        // Keys are compared by identity, so only the exact PropertyKeys constants match; other
        // keys are left to the base class.
        if (object == PropertyKeys.COLOR) {
            this.colorAnimation.setValueCallback(onBoardingPagerBinding);
        } else if (object == PropertyKeys.COLOR_FILTER) {
            // The old filter animation leaves the layer before a new one is made, so at most one
            // filter animation stays registered.
            CallbackAnimation previous = this.colorFilterAnimation;
            if (previous != null) {
                this.layer.removeAnimation(previous);
            }
            if (onBoardingPagerBinding == null) {
                this.colorFilterAnimation = null;
                return;
            }
            CallbackAnimation callbackAnimation = new CallbackAnimation(onBoardingPagerBinding, null);
            this.colorFilterAnimation = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(callbackAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (!this.hidden) {
            ColorAnimation animation = (ColorAnimation) this.colorAnimation;
            // The color is recomputed from the keyframe and progress on every draw rather than
            // cached.
            this.paint.setColor(animation.getIntValue(animation.getCurrentKeyframe(), animation.getInterpolatedProgress()));
            CallbackAnimation colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                this.paint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            // The base draw runs only after the paint's color and filter are set, so it strokes
            // with this frame's values.
            super.draw(canvas, matrix, alpha);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
