package com.talvivik.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import org.schabi.newpipe.extractor.NewPipe;

/** Sets up the stream service the extractor reads: NewPipe with the app's downloader and language. */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static void initServices(Context context) {
        NewPipe.init(DownloaderImpl.init(null), Localization.getPreferredLocalization(context),
                Localization.getPreferredContentCountry(context));
    }
}
