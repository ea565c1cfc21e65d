// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity with a support action bar over the platform's, action modes and the delegate's night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private final AppCompatDelegate mDelegate = new AppCompatDelegate();
    private ActionBar mActionBar;

    public AppCompatDelegate getDelegate() {
        return mDelegate;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // The night mode is read only here, when the base context attaches, so a later
        // setLocalNightMode has no effect in this stub until a new activity is made. AppCompat
        // instead applies it at once by recreating the activity.
        int night = mDelegate.nightModeBits();
        if (night != 0) {
            Configuration config = new Configuration();
            config.uiMode = (newBase.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            applyOverrideConfiguration(config);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        if (mActionBar == null && getActionBar() != null) mActionBar = new ActionBar(getActionBar());
        return mActionBar;
    }

    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        PlatformActionMode[] wrapper = new PlatformActionMode[1];
        android.view.ActionMode mode = startActionMode(new android.view.ActionMode.Callback() {
            private ActionMode wrap(android.view.ActionMode m) {
                if (wrapper[0] == null) wrapper[0] = new PlatformActionMode(m);
                return wrapper[0];
            }

            @Override
            public boolean onCreateActionMode(android.view.ActionMode m, Menu menu) {
                return callback.onCreateActionMode(wrap(m), menu);
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode m, Menu menu) {
                return callback.onPrepareActionMode(wrap(m), menu);
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode m, MenuItem item) {
                return callback.onActionItemClicked(wrap(m), item);
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode m) {
                callback.onDestroyActionMode(wrap(m));
            }
        });
        return mode == null ? null : wrapper[0] != null ? wrapper[0] : new PlatformActionMode(mode);
    }

    private static class PlatformActionMode extends ActionMode {
        private final android.view.ActionMode mMode;

        PlatformActionMode(android.view.ActionMode mode) {
            mMode = mode;
        }

        @Override
        public void setTitle(CharSequence title) {
            mMode.setTitle(title);
        }

        @Override
        public void invalidate() {
            mMode.invalidate();
        }

        @Override
        public void finish() {
            mMode.finish();
        }

        @Override
        public MenuInflater getMenuInflater() {
            return mMode.getMenuInflater();
        }
    }
}
