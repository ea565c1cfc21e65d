/*
 * Abstract binding for a comment item row. It holds eight views as public final fields, assigned
 * once by the constructor. It also declares four protected @Bindable variables: an int index, a
 * String, a DoubtAnsCommentItem and a DobutAnsCommentAdapter.OnItemClickListener. Subclasses store
 * and use these when binding.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.ui.adapter.DobutAnsCommentAdapter;
import com.talvivik.ui.model.DoubtAnsCommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoubtAnsCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView doubtAnsReport;

  @NonNull
  public final CircleImageView dountAnsUser;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout outerlayout;

  @NonNull
  public final TextView sortname;

  @NonNull
  public final RoundedCornerLayout sortnameLayout;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView yourmessagereport;

  /**
   * An int, so it reads as 0 until a value is stored, unlike the three reference variables, which
   * start as null.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected String mDtsFlag;

  @Bindable
  protected DoubtAnsCommentItem mItem;

  /**
   * Typed with the adapter's nested listener interface, so the row and DobutAnsCommentAdapter
   * share one callback contract.
   */
  @Bindable
  protected DobutAnsCommentAdapter.OnItemClickListener mItemClickListener;

  /**
   * Parameter order must match the casts in the subclass's super call. doubtAnsReport comes first
   * and yourmessagereport last.
   */
  protected DoubtAnsCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView doubtAnsReport, CircleImageView dountAnsUser, TextView name,
      LinearLayout outerlayout, TextView sortname, RoundedCornerLayout sortnameLayout,
      TextView txtAns, TextView yourmessagereport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubtAnsReport = doubtAnsReport;
    this.dountAnsUser = dountAnsUser;
    this.name = name;
    this.outerlayout = outerlayout;
    this.sortname = sortname;
    this.sortnameLayout = sortnameLayout;
    this.txtAns = txtAns;
    this.yourmessagereport = yourmessagereport;
  }
}
