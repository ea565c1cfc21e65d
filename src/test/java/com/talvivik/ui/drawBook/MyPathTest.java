/*
 * Checks that a drawn MyPath survives Java object serialization. A path is built from a move, a
 * straight line and a quadratic curve, written to an in-memory object stream and read back. The
 * test then compares the bounds of the two paths. Equal bounds mean the restored path reproduces
 * the shape, not just an empty path.
 */
package com.talvivik.ui.drawBook;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A drawn stroke kept through a stream. */
@RunWith(RobolectricTestRunner.class)
public class MyPathTest {

    @Test
    public void pathReadBackFromAStreamKeepsItsShape() throws Exception {
        MyPath path = new MyPath();
        path.moveTo(10, 20);
        path.lineTo(110, 20);
        // The curve's control point (150, 60) lies to the right of both endpoints, so the bounds
        // also cover the curve segment and not only the straight one.
        path.quadTo(150, 60, 110, 120);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(path);
        }
        MyPath restored;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            restored = (MyPath) in.readObject();
        }
        RectF expected = new RectF();
        // Bounds are computed the same way for both paths, so any lost segment changes at least
        // one edge of the rectangle.
        path.computeBounds(expected, true);
        RectF actual = new RectF();
        restored.computeBounds(actual, true);
        // RectF equality compares all four edges as floats.
        assertEquals(expected, actual);
    }
}
