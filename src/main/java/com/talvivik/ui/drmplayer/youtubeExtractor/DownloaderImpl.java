package com.talvivik.ui.drmplayer.youtubeExtractor;

import org.schabi.newpipe.extractor.downloader.Downloader;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The HTTP client NewPipe's extractor fetches pages with; one per process. */
public final class DownloaderImpl extends Downloader {
    private static DownloaderImpl instance;

    private final OkHttpClient client;

    private DownloaderImpl(OkHttpClient.Builder builder) {
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    /** Builds the downloader on first use, from builder or default settings when null. */
    public static synchronized DownloaderImpl init(OkHttpClient.Builder builder) {
        if (instance == null) {
            instance = new DownloaderImpl(builder != null ? builder : new OkHttpClient.Builder());
        }
        return instance;
    }
}
