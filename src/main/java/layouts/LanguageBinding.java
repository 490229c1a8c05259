/*
 * Holds one language row's views. All of them are given once to the constructor and kept final, so
 * a binding never points at different views later. getRoot narrows its return type to
 * ConstraintLayout, so callers need no cast.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of rv_language_item: flag imgFlag, selectedMark selectedLanguage, name txtLang, translation txtTranslation. */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView flag;
    public final ConstraintLayout container;
    public final ImageView selectedMark;
    public final TextView name;
    public final TextView translation;
    public final int variant;

    /**
     * No argument is checked, so a null view passed here is kept and only fails when a caller uses
     * it.
     */
    public LanguageBinding(ConstraintLayout root, ImageView flag, ConstraintLayout container, ImageView selectedMark,
            TextView name, TextView translation, int variant) {
        this.root = root;
        this.flag = flag;
        this.container = container;
        this.selectedMark = selectedMark;
        this.name = name;
        this.translation = translation;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
