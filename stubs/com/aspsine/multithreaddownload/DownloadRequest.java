// Stand-in for MultiThreadDownload's DownloadRequest: the URL, the file name and the folder to save to.
package com.aspsine.multithreaddownload;

import java.io.File;

public class DownloadRequest {
    final String uri;
    final File folder;
    final CharSequence title;

    private DownloadRequest(String uri, File folder, CharSequence title) {
        this.uri = uri;
        this.folder = folder;
        this.title = title;
    }

    public static class Builder {
        private String uri;
        private File folder;
        private CharSequence title;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setFolder(File folder) {
            this.folder = folder;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(uri, folder, title);
        }
    }
}
