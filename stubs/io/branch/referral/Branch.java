// Stand-in for the Branch SDK: no Branch service here; identities and sessions are recorded nowhere.
package io.branch.referral;

import android.content.Context;

public class Branch {
    private static final Branch INSTANCE = new Branch();

    public static void enableLogging() {
    }

    public static Branch getAutoInstance(Context context) {
        return INSTANCE;
    }

    public static Branch getInstance() {
        return INSTANCE;
    }

    public void setIdentity(String userId) {
    }

    public void logout() {
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }
}
