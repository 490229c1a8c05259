/*
 * Builds a theme-styled alert dialog whose window background is a shape drawable pulled in from
 * the window edges. The constructor wraps the activity in the dialog theme overlay and reads the
 * background insets and fill color from the dialog style. It then builds a ShapeBackground and, on
 * API 28 and above, applies the platform corner radius. It stores the result in the `background`
 * and `insets` fields. `create()` reads both fields after the base builder has made the dialog: it
 * installs the background inside an InsetDrawable and attaches a touch listener that gets the same
 * insets. `setCustomView` only stores a view in the builder's params.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import alertdialog.AlertBuilder;
import alertdialog.AlertParams;
import alertdialog.AppOpenLoadListener;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.google.android.material.resources.MaterialAttributes;

import shape.CornerSize;
import shape.ShapeAppearanceModel;
import shape.ShapeBackground;

import styleable.StyleableAttrs;

import theme.ThemeOverlays;

import themecheck.RectangleAdLoader;

import themewrapper.ThemeContextWrapper;

import viewcompat.WindowInsetsHelper;

public final class InsetAlertDialogBuilder extends AlertBuilder {
    /**
     * Holds the ShapeBackground built at the end of the constructor. `create()` wraps whatever
     * this holds at that moment, and passes window insets to it only while it is still a
     * ShapeBackground.
     */
    public Drawable background;

    /**
     * Pixel insets in left/top/right/bottom order, with start and end already swapped for
     * right-to-left layouts. The same Rect object goes both to the InsetDrawable and to the touch
     * listener in `create()`.
     */
    public final Rect insets;

    public InsetAlertDialogBuilder(Activity context) {
        // Both arguments come from the theme's materialAlertDialogTheme attribute. The wrapped
        // context carries the overlay, and the second argument is its resource id, or 0 when the
        // attribute is unset.
        super(wrapContext(context), dialogTheme(context));
        // Every lookup below goes through the context kept in params, which is the wrapped one, so
        // style attributes resolve against the dialog overlay rather than the bare activity theme.
        Context dialogContext = ((AlertParams) params).context;
        Resources.Theme theme = dialogContext.getTheme();
        int[] attrs = StyleableAttrs.materialAlertDialog;
        int[] textAppearanceAttrs = new int[0];
        RectangleAdLoader.checkTheme(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        RectangleAdLoader.checkTextAppearance(dialogContext, null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents, textAppearanceAttrs);
        // The style comes from the theme's alertDialogStyle, falling back to the
        // MaterialComponents dialog style. The numeric indices used below are positions in
        // StyleableAttrs.materialAlertDialog.
        TypedArray a = dialogContext.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        // These dimension resources are the fallbacks used when the dialog style sets no inset.
        int defaultInsetStart = dialogContext.getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        int defaultInsetTop = dialogContext.getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        int defaultInsetEnd = dialogContext.getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end);
        int defaultInsetBottom = dialogContext.getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom);

        // Index 2 is read as start, 3 as top, 1 as end and 0 as bottom. Reordering the attribute
        // array would silently mix up the edges.
        int insetStart = a.getDimensionPixelSize(
                2,
                defaultInsetStart);
        int insetTop = a.getDimensionPixelSize(
                3,
                defaultInsetTop);
        int insetEnd = a.getDimensionPixelSize(
                1,
                defaultInsetEnd);
        int insetBottom = a.getDimensionPixelSize(
                0,
                defaultInsetBottom);

        // The array is recycled before the same attributes are obtained a second time for the fill
        // color.
        a.recycle();

        // Rect has left and right, not start and end, and in RTL the start edge is on the right.
        // Example: start 24 and end 16 become left 16 and right 24.
        if (dialogContext.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            // Swap start/end insets
            int temp = insetStart;
            insetStart = insetEnd;
            insetEnd = temp;
        }

        insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);

        // Get the fillColor from ?attr/colorSurface.
        TypedValue surfaceValue =
                resolveTypedValueOrThrow(
                        dialogContext, R.attr.colorSurface, InsetAlertDialogBuilder.class.getCanonicalName());
        // When colorSurface points at a color resource, resourceId is non-zero and the color is
        // loaded from it. An inline color literal has resourceId 0, so its ARGB value is taken
        // from data instead.
        int defaultFillColor = surfaceValue.resourceId;
        defaultFillColor =
                defaultFillColor != 0
                        ? ContextCompat.getColor(dialogContext, defaultFillColor)
                        : surfaceValue.data;

        // Retrieve the dialog background color from the dialog style.
        TypedArray dialogStyleAttributes =
                dialogContext.obtainStyledAttributes(
                        null, attrs, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Index 4 of the style array, when set, overrides the surface color; otherwise the fill
        // stays at colorSurface.
        int fillColor = dialogStyleAttributes.getColor(
                4, defaultFillColor);
        dialogStyleAttributes.recycle();

        ShapeBackground materialShapeDrawable =
                new ShapeBackground(dialogContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        materialShapeDrawable.initializeWith(dialogContext);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(fillColor));

        // On SDK 28 and above, take the corner size from the platform dialog style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue cornerSize = new TypedValue();
            // Passing true follows references to the final value, and getDimension converts it to
            // pixels using the display metrics.
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerSize, true);
            float cornerSizeData =
                    cornerSize.getDimension(
                            ((AlertParams) params).context.getResources().getDisplayMetrics());

            // A radius is applied only when the theme gives a dimension of zero or more. Any other
            // value leaves the shape model as it was built from the style.
            if (cornerSize.type == TypedValue.TYPE_DIMENSION && cornerSizeData >= 0) {
                ShapeAppearanceModel model = materialShapeDrawable.drawableState.shapeAppearanceModel;

                // Keep the corner and edge treatments of the current model, replace only the corner sizes
                ShapeAppearanceModel roundedModel = new ShapeAppearanceModel(0);
                roundedModel.topLeftCorner = model.topLeftCorner;
                roundedModel.topRightCorner = model.topRightCorner;
                roundedModel.bottomRightCorner = model.bottomRightCorner;
                roundedModel.bottomLeftCorner = model.bottomLeftCorner;
                roundedModel.topLeftCornerSize = new CornerSize(cornerSizeData);
                roundedModel.topRightCornerSize = new CornerSize(cornerSizeData);
                roundedModel.bottomRightCornerSize = new CornerSize(cornerSizeData);
                roundedModel.bottomLeftCornerSize = new CornerSize(cornerSizeData);
                roundedModel.topEdge = model.topEdge;
                roundedModel.rightEdge = model.rightEdge;
                roundedModel.bottomEdge = model.bottomEdge;
                roundedModel.leftEdge = model.leftEdge;
                // The whole model is replaced rather than edited in place.
                materialShapeDrawable.setShapeAppearanceModel(roundedModel);
            }
        }

        background = materialShapeDrawable;
    }

    /**
     * Returns the resolved attribute, or throws IllegalArgumentException naming both the caller
     * and the attribute's resource name when the theme does not define it.
     */
    private static TypedValue resolveTypedValueOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue;
    }

    /**
     * First wraps the activity with the dialog style overlay. If materialAlertDialogTheme resolves
     * to a non-zero style id, a ThemeContextWrapper with that style is layered on top, so its
     * values take precedence.
     */
    private static Context wrapContext(Activity context) {
        TypedValue typedValue = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        int style = 0;
        if (typedValue != null) {
            style = typedValue.data;
        }
        Context wrappedContext =
                ThemeOverlays.wrapContext(
                        context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        if (style != 0) {
            wrappedContext = new ThemeContextWrapper(wrappedContext, style);
        }
        return wrappedContext;
    }

    /**
     * Resolves the same attribute as wrapContext and returns its data as a theme resource id, or 0
     * when it is missing.
     */
    private static int dialogTheme(Activity context) {
        TypedValue materialAlertDialogThemeOverlay =
                MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        return materialAlertDialogThemeOverlay == null ? 0 : materialAlertDialogThemeOverlay.data;
    }

    @Override
    public AppOpenLoadListener create() {
        // The dialog comes fully built from the base builder; its window is used without a null
        // check.
        final AppOpenLoadListener dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        Drawable background = this.background;

        // The shape background receives the decor view's window insets only if the background was
        // not replaced with some other drawable type.
        if (background instanceof ShapeBackground) {
            ((ShapeBackground) background).setInsets(WindowInsetsHelper.getWindowInsets(decorView));
        }

        // The InsetDrawable shrinks the painted background by the insets, so the dialog appears
        // with margins inside a full-size window.
        window.setBackgroundDrawable(
                new InsetDrawable(
                        this.background, insets.left, insets.top, insets.right, insets.bottom));
        // The listener gets the dialog and the same insets Rect, so it works from the same margins
        // as the drawn background.
        decorView.setOnTouchListener(new InsetsDialogTouchListener(dialog, insets));
        return dialog;
    }

    /**
     * Overwrites any view previously stored in params.
     */
    public void setCustomView(View customView) {
        AlertParams params = (AlertParams) this.params;
        params.view = customView;
    }
}
