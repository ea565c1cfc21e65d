// Stand-in for androidx.recyclerview's DividerItemDecoration: the orientation constants the bindings pass on.
package androidx.recyclerview.widget;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
}
