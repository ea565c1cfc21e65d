package com.talvivik;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

/**
 * The application Robolectric starts in tests (it prefers Test + the manifest's class name): Class24App as on a device, with
 * the stand-in servers running before the app first reads their URLs, whichever test class comes first.
 */
public class TestClass24App extends Class24App {
    static {
        // Retrofit answers on the main thread where the VM is Dalvik, as the app's callbacks (toasts, views) expect.
        System.setProperty("java.vm.name", "Dalvik");
        TestBackend.url();
        TestBackend.hms();
    }

    @Override
    public void onCreate() {
        // An installed app has a signing certificate (AppSignatureHelper reads it).
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures = new Signature[]{new Signature("0a0b0c")};
        super.onCreate();
    }
}
