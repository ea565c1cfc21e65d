// Stand-in for androidx.fragment's FragmentManager: runs transactions, keeps the back stack and moves its fragments with its host's state.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting, mDestroyed;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (mAdded.get(i).mFragmentId == id) return mAdded.get(i);
        for (Fragment f : mActive) if (f.mFragmentId == id) return f;
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) if (tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        for (Fragment f : mActive) if (tag.equals(f.mTag)) return f;
        return null;
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public void popBackStack() {
        enqueue(this::popBackStackImmediate);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        if (mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).executePop();
        return true;
    }

    public boolean executePendingTransactions() {
        // A nested call returns false here, where the library throws IllegalStateException when
        // transactions are executed while it is already executing them.
        if (mExecuting) return false;
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                mPending.remove(0).run();
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        return did;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    void enqueue(Runnable r) {
        mPending.add(r);
        if (mPending.size() == 1) mHandler.post(this::executePendingTransactions);
    }

    void dispatchState(int state) {
        if (state > mCurState) executePendingTransactions();
        mCurState = state;
        if (state == Fragment.INITIALIZING) mDestroyed = true;
        for (Fragment f : new ArrayList<>(mActive)) {
            f.mInLayout = false;
            moveToState(f);
        }
    }

    void addFragment(Fragment f) {
        if (!mActive.contains(f)) mActive.add(f);
        if (!mAdded.contains(f)) mAdded.add(f);
        f.mAdded = true;
        moveToState(f);
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        if (!isInBackStack(f)) mActive.remove(f);
        moveToState(f);
    }

    void detachFragment(Fragment f, boolean detach) {
        if (detach) {
            mAdded.remove(f);
            f.mAdded = false;
        } else if (!mAdded.contains(f)) {
            mAdded.add(f);
            f.mAdded = true;
        }
        moveToState(f);
    }

    private boolean isInBackStack(Fragment f) {
        for (FragmentTransaction t : mBackStack) if (t.refersTo(f)) return true;
        return false;
    }

    private void moveToState(Fragment f) {
        int target = !mActive.contains(f) ? Fragment.INITIALIZING : !f.mAdded ? Math.min(mCurState, Fragment.CREATED) : mCurState;
        if (f.mInLayout && f.mAdded) target = Math.max(target, Fragment.VIEW_CREATED);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING: f.performAttach(mHost, this); break;
                case Fragment.ATTACHED: f.performCreate(); break;
                case Fragment.CREATED: f.performCreateView(findContainer(f)); break;
                case Fragment.VIEW_CREATED: f.performStart(); break;
                default: f.performResume(); break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED: f.performPause(); break;
                case Fragment.STARTED: f.performStop(); break;
                case Fragment.VIEW_CREATED: f.performDestroyView(); break;
                case Fragment.CREATED: f.performDestroy(); break;
                default: f.performDetach(); f.mFragmentManager = null; break;
            }
        }
    }

    // A <fragment> tag met while inflating a layout: its fragment is made (or found again) and its view goes in the tag's place.
    View inflateFragment(Context context, AttributeSet attrs) {
        String ns = "http://schemas.android.com/apk/res/android";
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) className = attrs.getAttributeValue(ns, "name");
        int id = attrs.getAttributeResourceValue(ns, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ns, "tag");
        // Here a tag must have an android:id or android:tag, where the library also accepts a tag
        // with neither when its parent view has an id, and then looks the fragment up by that
        // container id.
        if (id == View.NO_ID && tag == null) throw new IllegalArgumentException(attrs.getPositionDescription() + ": Must specify unique android:id or android:tag for " + className);
        Fragment f = id != View.NO_ID ? findFragmentById(id) : findFragmentByTag(tag);
        if (f == null) {
            try {
                f = (Fragment) context.getClassLoader().loadClass(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + className, e);
            }
            f.mFragmentId = id;
            f.mTag = tag;
            f.mInLayout = true;
            addFragment(f);
        } else {
            // A found fragment is reused here even when it is already marked mInLayout, where the
            // library throws IllegalArgumentException for such a duplicate id, tag or parent id.
            f.mInLayout = true;
            moveToState(f);
        }
        if (f.mView == null) throw new IllegalStateException("Fragment " + className + " did not create a view.");
        if (id != View.NO_ID) f.mView.setId(id);
        return f.mView;
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View v = null;
        if (mParent != null && mParent.mView != null) v = mParent.mView.findViewById(f.mContainerId);
        if (v == null) v = mHost.findViewById(f.mContainerId);
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHidden) continue;
            if (f.mHasMenu && f.mMenuVisible) {
                f.onCreateOptionsMenu(menu, inflater);
                show = true;
            }
            if (f.mChildFragmentManager != null) show |= f.mChildFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHidden) continue;
            if (f.mHasMenu && f.mMenuVisible && f.onOptionsItemSelected(item)) return true;
            if (f.mChildFragmentManager != null && f.mChildFragmentManager.dispatchOptionsItemSelected(item)) return true;
        }
        return false;
    }
}
