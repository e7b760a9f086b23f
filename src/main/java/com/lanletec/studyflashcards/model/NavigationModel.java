/*
 * Immutable pair of a title and an int icon, both set only by the constructor.
 */
package com.lanletec.studyflashcards.model;

public class NavigationModel {

    private String title;

    private int icon;

    public NavigationModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
