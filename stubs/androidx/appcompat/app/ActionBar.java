// Stand-in for androidx.appcompat's ActionBar: forwards to the platform action bar, which the activity's toolbar may stand behind.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar mPlatform;

    ActionBar(android.app.ActionBar platform) {
        mPlatform = platform;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void show() {
        mPlatform.show();
    }
}
