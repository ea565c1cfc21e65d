// Stand-in for Play services' Scope: an OAuth scope, asked of no server here.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String uri) {
    }
}
