package com.talvivik.ui.drawBook;

import java.io.Serializable;

/**
 * A quadTo recorded by MyPath: control point (x1, y1), end point (x2, y2).
 */
public class Quad implements Serializable {
    final float x1, y1, x2, y2;

    public Quad(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
