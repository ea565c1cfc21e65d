// Stand-in for NewPipe Extractor's SubtitlesStream: a subtitles track.
package org.schabi.newpipe.extractor.stream;

public class SubtitlesStream extends Stream {
}
