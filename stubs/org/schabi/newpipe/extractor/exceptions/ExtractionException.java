// Stand-in for NewPipe Extractor's ExtractionException: stream information could not be extracted.
package org.schabi.newpipe.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
