// Stand-in for Play Core's Task: the same settled result or failure as Play services' Task.
package com.google.android.play.core.tasks;

public class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    public Task(TResult result, Exception exception) {
        super(result, exception);
    }
}
