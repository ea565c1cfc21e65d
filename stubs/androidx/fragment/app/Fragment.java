// Stand-in for androidx.fragment's Fragment: a piece of UI that a FragmentManager attaches, creates, shows in its container and tears down.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId, mFragmentId;
    ViewGroup mContainer;
    View mView;
    String mTag;
    boolean mAdded, mHidden, mInLayout;
    boolean mHasMenu, mMenuVisible = true, mUserVisibleHint = true;
    private Bundle mArguments;
    private Fragment mTarget;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public void setArguments(Bundle args) {
        // Only stores the bundle, with no check, where the library's setArguments throws
        // IllegalStateException once the fragment is added and its state has been saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getTag() {
        return mTag;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            mChildFragmentManager = new FragmentManager(mHost, this);
            if (mState > INITIALIZING) mChildFragmentManager.dispatchState(mState);
        }
        return mChildFragmentManager;
    }

    public View getView() {
        return mView;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        // Only stores the flag, where the library's setHasOptionsMenu also invalidates the host's
        // options menu when the value changes on a fragment that is added and not hidden.
        mHasMenu = hasMenu;
    }

    public void setMenuVisibility(boolean menuVisible) {
        // Only stores the flag, where the library also invalidates the host's options menu when a
        // fragment with a menu is added and not hidden.
        mMenuVisible = menuVisible;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void setTargetFragment(Fragment fragment, int requestCode) {
        // The request code is dropped, where the library keeps it for getTargetRequestCode.
        mTarget = fragment;
    }

    public final Fragment getTargetFragment() {
        return mTarget;
    }

    // The inflater handed to onCreateView places <fragment> tags in the child FragmentManager.
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext()).cloneInContext(requireContext());
        FragmentManager child = getChildFragmentManager();
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? child.inflateFragment(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        return inflater;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    // Driven by FragmentManager, one state step at a time.
    void performAttach(FragmentActivity host, FragmentManager fm) {
        mHost = host;
        mFragmentManager = fm;
        if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) mLifecycle = new LifecycleRegistry(this);
        onAttach(host);
        mState = ATTACHED;
    }

    private boolean mActivityCreatedPending;

    void performCreate() {
        // FragmentManager and FragmentActivity never call onSaveInstanceState here, so onCreate
        // and the later create callbacks always get a null bundle, where the library passes back
        // the saved state when a fragment is re-created.
        onCreate(null);
        mState = CREATED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        LayoutInflater inflater = onGetLayoutInflater(null);
        mView = onCreateView(inflater, container, null);
        if (mView != null) {
            if (container != null) {
                if (mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                container.addView(mView);
            }
            if (mHidden) mView.setVisibility(View.GONE);
            onViewCreated(mView, null);
        }
        // a <fragment> inflated in the host's onCreate hears of the created activity only once that onCreate is over
        mActivityCreatedPending = mInLayout && mFragmentManager.mCurState < VIEW_CREATED;
        if (!mActivityCreatedPending) onActivityCreated(null);
        mState = VIEW_CREATED;
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
    }

    void performStart() {
        if (mActivityCreatedPending) {
            mActivityCreatedPending = false;
            onActivityCreated(null);
        }
        onStart();
        mState = STARTED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
    }

    void performResume() {
        onResume();
        mState = RESUMED;
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(RESUMED);
    }

    void performPause() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(STARTED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        mState = STARTED;
    }

    void performStop() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(VIEW_CREATED);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        mState = VIEW_CREATED;
    }

    void performDestroyView() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(CREATED);
        onDestroyView();
        if (mView != null && mContainer != null) mContainer.removeView(mView);
        mView = null;
        mContainer = null;
        mState = CREATED;
    }

    void performDestroy() {
        if (mChildFragmentManager != null) mChildFragmentManager.dispatchState(INITIALIZING);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        mState = ATTACHED;
    }

    void performDetach() {
        onDetach();
        mChildFragmentManager = null;
        mHost = null;
        mState = INITIALIZING;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + (mTag != null ? " " + mTag : "") + "}";
    }
}
