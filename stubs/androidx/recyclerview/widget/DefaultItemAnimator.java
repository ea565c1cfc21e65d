// Stand-in for androidx.recyclerview's DefaultItemAnimator: the default animator; changes show at once.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
