// Stand-in for ShortcutBadger: no launcher here shows icon badges, so the count is not shown.
package me.leolin.shortcutbadger;

import android.content.Context;

public final class ShortcutBadger {
    private ShortcutBadger() {
    }

    public static boolean applyCount(Context context, int badgeCount) {
        return false;
    }
}
