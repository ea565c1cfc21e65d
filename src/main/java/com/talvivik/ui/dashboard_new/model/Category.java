/*
 * A category (group) shown on the category home screen.
 */
package com.talvivik.ui.dashboard_new.model;

public class Category {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
