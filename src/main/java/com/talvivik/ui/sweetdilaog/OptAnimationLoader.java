/*
 * Passes an anim resource id and context straight to AnimationUtils.loadAnimation and returns the
 * resulting Animation.
 */
package com.talvivik.ui.sweetdilaog;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/** Loads the dialogs' anim resources. */
public class OptAnimationLoader {
    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
