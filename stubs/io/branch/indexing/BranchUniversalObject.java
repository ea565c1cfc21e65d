// Stand-in for the Branch SDK's content object: with no Branch service, no short link is made.
package io.branch.indexing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

public class BranchUniversalObject {
    public enum CONTENT_INDEX_MODE { PUBLIC }

    /**
     * These setters store nothing, unlike the Branch object, which sends them as the link's
     * metadata.
     */
    public BranchUniversalObject setCanonicalIdentifier(String id) {
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE mode) {
        return this;
    }

    public void generateShortUrl(Context context, LinkProperties properties, Branch.BranchLinkCreateListener callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onLinkCreate(null, new BranchError("Branch service is not available: no link made")));
    }
}
