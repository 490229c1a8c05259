/*
 * Every field except selected is fixed at construction. flagRes must be a resource id from the
 * app's own resources, and code is kept exactly as given, without any check.
 */
package models;

/**
 * A language row: flag drawable, English name, name in the language itself, and code.
 * language and languageName are the same name.
 */
public class LanguageItem {
    public final int flagRes;
    public final String language;
    public final String languageName;
    public final String translation;
    public final String code;
    public boolean selected;

    public LanguageItem(int flagRes, String languageName, String translation, String code) {
        this.flagRes = flagRes;
        this.language = languageName;
        this.languageName = languageName;
        this.translation = translation;
        this.code = code;
    }
}
