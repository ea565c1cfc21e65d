// Stand-in for Firebase ML Vision's recognized text: blocks of lines of elements.
package com.google.firebase.ml.vision.text;

import java.util.List;

/**
 * Lacks Firebase's getText, which returns all the recognized text.
 */
public class FirebaseVisionText {
    private final List<TextBlock> blocks;

    public FirebaseVisionText(List<TextBlock> blocks) {
        this.blocks = blocks;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public abstract static class TextBlock {
        public abstract List<Line> getLines();
    }

    public abstract static class Line {
        public abstract List<Element> getElements();
    }

    public abstract static class Element {
        public abstract String getText();
    }
}
