// Stand-in for AndroidVideoCache's HttpProxyCacheServer: caches nothing, so every URL is handed back as it is.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public boolean isCached(String url) {
        return false;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
