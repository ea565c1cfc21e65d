// Stand-in for Firebase Dynamic Links' short link; none is ever made here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
