// Stand-in for Play Core's ReviewInfo; no review flow is ever offered here.
package com.google.android.play.core.review;

public final class ReviewInfo {
    private ReviewInfo() {
    }
}
