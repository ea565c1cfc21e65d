/*
 * A Path that records each moveTo, lineTo and quadTo call as an object in a serializable list,
 * since the drawn geometry itself is not written to the stream. When the path is read back, the
 * list is replayed to rebuild that geometry.
 */
package com.talvivik.ui.drawBook;

import android.graphics.Path;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.LinkedList;

public class MyPath extends Path implements Serializable {
    /**
     * Each path call is recorded here before it is applied, so this list mirrors the geometry.
     * reset clears both; a path read back from a stream replays it.
     */
    private final LinkedList<Object> actions = new LinkedList<Object>();

    public MyPath() {
    }

    public void reset() {
        this.actions.clear();
        super.reset();
    }

    public void moveTo(float x, float y) {
        this.actions.add(new Move(x, y));
        super.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        this.actions.add(new Line(x, y));
        super.lineTo(x, y);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        this.actions.add(new Quad(x1, y1, x2, y2));
        super.quadTo(x1, y1, x2, y2);
    }

    /**
     * defaultReadObject restores the action list, and the loop then calls the superclass methods
     * directly so replaying does not append each action to the list a second time. Entries of any
     * other type are skipped.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        for (Object action : this.actions) {
            if (action instanceof Move) {
                super.moveTo(((Move) action).x, ((Move) action).y);
            } else if (action instanceof Line) {
                super.lineTo(((Line) action).x, ((Line) action).y);
            } else if (action instanceof Quad) {
                Quad quad = (Quad) action;
                super.quadTo(quad.x1, quad.y1, quad.x2, quad.y2);
            }
        }
    }
}
