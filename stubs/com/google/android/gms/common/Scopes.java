// Stand-in for Play services' Scopes names.
package com.google.android.gms.common;

public final class Scopes {
    public static final String EMAIL = "email";
}
