// Stand-in for Firebase Dynamic Links' pending link; none is ever found here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public abstract class PendingDynamicLinkData {
    public abstract Uri getLink();
}
