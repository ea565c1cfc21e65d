// Stand-in for androidx.appcompat's ActionMode: the contextual mode a Callback fills and answers.
package androidx.appcompat.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Unlike AppCompat's ActionMode, this one lacks subtitle, tag and custom view methods.
 */
public abstract class ActionMode {
    public abstract void setTitle(CharSequence title);

    public abstract void invalidate();

    public abstract void finish();

    public abstract MenuInflater getMenuInflater();

    public interface Callback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);

        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);
    }
}
