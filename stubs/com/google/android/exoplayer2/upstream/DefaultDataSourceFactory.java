// Stand-in for ExoPlayer's DefaultDataSourceFactory: nothing is read, so it only carries its user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
