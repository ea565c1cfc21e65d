// Stand-in for Glide's MultiTransformation: several transformations applied in turn.
package com.bumptech.glide.load;

import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        this.transformations = Arrays.asList(transformations);
    }
}
