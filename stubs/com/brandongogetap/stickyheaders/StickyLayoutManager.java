// Stand-in for StickyHeaders' StickyLayoutManager: lays items out as a plain vertical list (headers are not pinned).
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {
    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
    }

    public void elevateHeaders(boolean elevateHeaders) {
    }
}
