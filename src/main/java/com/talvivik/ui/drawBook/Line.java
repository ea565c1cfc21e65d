package com.talvivik.ui.drawBook;

import java.io.Serializable;

/**
 * A lineTo recorded by MyPath.
 */
public class Line implements Serializable {
    final float x, y;

    public Line(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
