/*
 * Holds typed references for a cart detail screen. These include nested bindings for the address
 * form, background, a cart item row, the empty state, a back toolbar and the network layout, plus
 * views for coupon entry and messages, the item list, submit button and support contacts. Two
 * bindable values sit alongside them: a PreparationItem and the owning MyCartActivity. A subclass
 * passes every reference to the protected constructor, which stores it in a final field, and
 * implements setActivity.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.model.PreparationItem;

public abstract class ActivityCartDetailBinding extends ViewDataBinding {
    /**
     * A nested binding for the included address layout, not a plain view.
     */
    @NonNull
    public final LayoutNewAddressBinding address;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LayoutBackgroundBinding background;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView cancel;

    /**
     * A nested binding for a single cart row, held apart from the recycler list.
     */
    @NonNull
    public final ListItemCartviewBinding cartviewLyaout;

    @NonNull
    public final CheckBox cbCoupon;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView contactTextOne;

    @NonNull
    public final TextView contactTextSec;

    @NonNull
    public final CoordinatorLayout cordinatorLayout;

    @NonNull
    public final EditText coupon;

    @NonNull
    public final LinearLayout couponInfo;

    @NonNull
    public final TextView couponMsg;

    @NonNull
    public final RelativeLayout couponMsgOuter;

    @NonNull
    public final RelativeLayout dataOuter;

    @NonNull
    public final TextView emailSupport;

    /**
     * A nested binding shown for the empty state, separate from the dataOuter container.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;

    @NonNull
    public final LinearLayout featureLayour;

    @NonNull
    public final ToolBarBackBinding mToolbar;

    @NonNull
    public final LayoutNetworkBinding network;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A bindable item with no abstract setter declared in this class, unlike mActivity, so how it
     * gets assigned is left to subclasses.
     */
    @Bindable
    protected PreparationItem mMainitem;

    /**
     * Assigned through setActivity, which accepts null.
     */
    @Bindable
    protected MyCartActivity mActivity;

    /**
     * Takes twenty-four references after the local field count and stores them in declaration
     * order. Many parameters share a type: seven are TextView, three LinearLayout and two
     * RelativeLayout. A misordered argument list would therefore still compile, for example
     * swapping couponMsg and emailSupport.
     */
    protected ActivityCartDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LayoutNewAddressBinding address, AppBarLayout appBarLayout,
                                        LayoutBackgroundBinding background, LinearLayout bottom, TextView btnApply,
                                        TextView btnSubmit, ImageView cancel,
                                        ListItemCartviewBinding cartviewLyaout, CheckBox cbCoupon,
                                        TextView contactText, TextView contactTextOne, TextView contactTextSec,
                                        CoordinatorLayout cordinatorLayout, EditText coupon, LinearLayout couponInfo,
                                        TextView couponMsg, RelativeLayout couponMsgOuter, RelativeLayout dataOuter,
                                        TextView emailSupport, LayoutEmptyDataBinding emptyData,
                                        LinearLayout featureLayour, ToolBarBackBinding mToolbar,
                                        LayoutNetworkBinding network, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.appBarLayout = appBarLayout;
        this.background = background;
        this.bottom = bottom;
        this.btnApply = btnApply;
        this.btnSubmit = btnSubmit;
        this.cancel = cancel;
        this.cartviewLyaout = cartviewLyaout;
        this.cbCoupon = cbCoupon;
        this.contactText = contactText;
        this.contactTextOne = contactTextOne;
        this.contactTextSec = contactTextSec;
        this.cordinatorLayout = cordinatorLayout;
        this.coupon = coupon;
        this.couponInfo = couponInfo;
        this.couponMsg = couponMsg;
        this.couponMsgOuter = couponMsgOuter;
        this.dataOuter = dataOuter;
        this.emailSupport = emailSupport;
        this.emptyData = emptyData;
        this.featureLayour = featureLayour;
        this.mToolbar = mToolbar;
        this.network = network;
        this.recycler = recycler;
    }

    /**
     * Implementations receive the owning cart activity, or null.
     */
    public abstract void setActivity(@Nullable MyCartActivity activity);
}
