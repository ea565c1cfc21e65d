// Stand-in for Facebook's access token: nobody is logged in to Facebook here.
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
