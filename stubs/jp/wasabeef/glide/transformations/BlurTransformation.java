// Stand-in for glide-transformations' BlurTransformation: a blur of the given radius.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class BlurTransformation implements Transformation<Bitmap> {
    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }
}
