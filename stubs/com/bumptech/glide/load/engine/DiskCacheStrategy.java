// Stand-in for Glide's DiskCacheStrategy: what a request would cache on disk.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE
}
