package com.talvivik.ui.drawBook;

import java.io.Serializable;

/**
 * A moveTo recorded by MyPath.
 */
public class Move implements Serializable {
    final float x, y;

    public Move(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
