/*
 * A comment of a short, at its nesting level, collapsed or expanded.
 */
package com.talvivik.ui.shorts;

public class ShortsItem {
    private String text;
    private int level;
    private boolean collapsed;

    public String getText() {
        return text;
    }

    public int getLevel() {
        return level;
    }

    public boolean isCollapsed() {
        return collapsed;
    }
}
