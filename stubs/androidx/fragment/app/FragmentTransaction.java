// Stand-in for androidx.fragment's FragmentTransaction: a list of add/replace/remove/attach/detach steps, run and reversed by its FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 1, REPLACE = 2, REMOVE = 3, DETACH = 4, ATTACH = 5;

    private static class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> replaced = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();
    private boolean mAddToBackStack, mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, 0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, containerViewId, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, containerViewId, fragment, null);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, -1, fragment, null);
    }

    public FragmentTransaction detach(Fragment fragment) {
        return op(DETACH, -1, fragment, null);
    }

    public FragmentTransaction attach(Fragment fragment) {
        return op(ATTACH, -1, fragment, null);
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    /**
     * The animation ids are ignored here, while the library records them for the enter, exit and
     * pop transitions.
     */
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    /**
     * No state check here: the library's commit throws once the manager has saved its state, so
     * only there does commitAllowingStateLoss differ from commit.
     */
    public int commit() {
        checkNotCommitted();
        mManager.enqueue(this::run);
        return mAddToBackStack ? mManager.mBackStack.size() : -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /**
     * The library throws here after addToBackStack; this stub runs the steps at once and still
     * pushes onto the back stack.
     */
    public void commitNowAllowingStateLoss() {
        checkNotCommitted();
        run();
    }

    private FragmentTransaction op(int cmd, int containerViewId, Fragment fragment, String tag) {
        if (containerViewId >= 0) {
            if (cmd == REPLACE && containerViewId == 0) throw new IllegalArgumentException("Must use non-zero containerViewId");
            fragment.mContainerId = containerViewId;
            fragment.mFragmentId = containerViewId;
            if (tag != null) fragment.mTag = tag;
        }
        mOps.add(new Op(cmd, fragment));
        return this;
    }

    private void checkNotCommitted() {
        if (mCommitted) throw new IllegalStateException("commit already called");
        mCommitted = true;
    }

    boolean refersTo(Fragment f) {
        for (Op op : mOps) if (op.fragment == f || op.replaced.contains(f)) return true;
        return false;
    }

    private void run() {
        if (mAddToBackStack) mManager.mBackStack.add(this);
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case ADD: mManager.addFragment(f); break;
                case REPLACE:
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            op.replaced.add(old);
                            mManager.removeFragment(old);
                        }
                    }
                    mManager.addFragment(f);
                    break;
                case REMOVE: mManager.removeFragment(f); break;
                case DETACH: mManager.detachFragment(f, true); break;
                default: mManager.detachFragment(f, false); break;
            }
        }
    }

    void executePop() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case ADD: mManager.removeFragment(f); break;
                case REPLACE:
                    mManager.removeFragment(f);
                    for (Fragment old : op.replaced) mManager.addFragment(old);
                    break;
                case REMOVE: mManager.addFragment(f); break;
                case DETACH: mManager.detachFragment(f, false); break;
                default: mManager.detachFragment(f, true); break;
            }
        }
    }
}
