// Stand-in for ExoPlayer's DefaultRenderersFactory: renderers are not built (nothing is decoded).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
