/*
 * Pairs a display name with a resource id; both are fixed at construction.
 */
package com.talvivik.extra;

/** A named list-entrance animation (a layoutAnimation resource). */
public class AnimationItem {
    private final String name;
    private final int resourceId;

    public AnimationItem(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }
}
