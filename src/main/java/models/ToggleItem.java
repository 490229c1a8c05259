/*
 * Both fields are public and mutable; selected starts false until the owner sets it.
 */
package models;

/**
 * An interest row that the user toggles.
 */
public class ToggleItem {
    public String id = "";
    public boolean selected;
}
