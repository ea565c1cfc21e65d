package com.talvivik.ui.drmplayer.youtubeExtractor;

import android.content.Context;

import org.schabi.newpipe.extractor.stream.VideoStream;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Orders a video's streams by resolution. */
public final class ListHelper {
    private ListHelper() {
    }

    /**
     * The streams of both lists (either may be null), highest resolution first, or lowest first
     * when ascendingOrder; a resolution is read from labels such as "720p" or "1080p60".
     */
    public static List<VideoStream> getSortedStreamVideosList(Context context, List<VideoStream> videoStreams,
                                                              List<VideoStream> videoOnlyStreams, boolean ascendingOrder) {
        List<VideoStream> all = new ArrayList<>();
        if (videoStreams != null) all.addAll(videoStreams);
        if (videoOnlyStreams != null) all.addAll(videoOnlyStreams);
        Comparator<VideoStream> byHeight = Comparator.comparingInt(s -> height(s.getResolution()));
        all.sort(ascendingOrder ? byHeight : byHeight.reversed());
        return all;
    }

    private static int height(String resolution) {
        if (resolution == null) return 0;
        int end = resolution.indexOf('p');
        try {
            return Integer.parseInt(end > 0 ? resolution.substring(0, end) : resolution);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
