// Stand-in for Glide's Transformation: a change applied to a loaded image (no remote image loads to apply it to).
package com.bumptech.glide.load;

public interface Transformation<T> {
}
