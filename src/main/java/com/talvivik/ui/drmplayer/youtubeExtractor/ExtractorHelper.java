package com.talvivik.ui.drmplayer.youtubeExtractor;

import io.reactivex.rxjava3.exceptions.CompositeException;

/** Error checks for the extractor's background work. */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    /** True when throwable, one of its causes, or one inside a CompositeException is of one of types. */
    public static boolean hasAssignableCauseThrowable(Throwable throwable, Class<?>... types) {
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (Class<?> type : types) {
                if (type.isInstance(t)) {
                    return true;
                }
            }
            if (t instanceof CompositeException) {
                for (Throwable inner : ((CompositeException) t).getExceptions()) {
                    if (hasAssignableCauseThrowable(inner, types)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
