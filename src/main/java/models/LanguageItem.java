/*
 * Keeps a language's display name fixed from construction and its selected flag changeable
 * afterwards, so an item can be marked or unmarked without rebuilding it.
 */
package models;

/**
 * One row of the language list.
 */
public final class LanguageItem {
    private final String name;
    private boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
