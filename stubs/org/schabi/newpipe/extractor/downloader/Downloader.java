// Stand-in for NewPipe Extractor's Downloader: the base the app's downloader extends.
package org.schabi.newpipe.extractor.downloader;

public abstract class Downloader {
}
