// Stand-in for NewPipe Extractor's AudioStream: an audio stream.
package org.schabi.newpipe.extractor.stream;

public class AudioStream extends Stream {
}
