// Stand-in for Play Core's install state; no update is ever installed here.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
