// Stand-in for NewPipe Extractor's VideoStream: a video stream and its resolution.
package org.schabi.newpipe.extractor.stream;

public class VideoStream extends Stream {
    private String resolution;

    public String getResolution() {
        return resolution;
    }
}
