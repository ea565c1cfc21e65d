// Stand-in for NewPipe Extractor's Stream: a media stream's URL.
package org.schabi.newpipe.extractor.stream;

public abstract class Stream {
    private String url;

    public String getUrl() {
        return url;
    }
}
