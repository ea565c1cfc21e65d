package com.talvivik;

/**
 * The application Robolectric starts in tests (it prefers Test + the manifest's class name): Class24App with the
 * backend stand-in running before Constants.BASE_URL is first read, whichever test class comes first.
 */
public class TestClass24App extends Class24App {
    static {
        TestBackend.url();
    }
}
