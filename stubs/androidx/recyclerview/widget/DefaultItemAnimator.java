// Stand-in for androidx.recyclerview's DefaultItemAnimator: holds the durations; changes show at once.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
