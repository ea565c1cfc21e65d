/*
 * Lists PreparationItem cards from list_item_preparation. Each card's color comes from a six-entry
 * cycle of a JSON color table loaded from assets, and its video, test and concept icons are tinted
 * to match. A launch offer name and date, set through setLaunchOffer, drive a per-row
 * OfferCountDown that shows the hours, minutes and seconds left until that date. Each holder owns
 * at most one timer: binding cancels the previous one, and detaching from the window cancels it.
 * Reattaching replaces it with a fresh timer computed from the current time.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.databinding.ListItemPreparationBinding;
import com.talvivik.ui.model.PreparationItem;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

public class PreparationAdapter extends RecyclerView.Adapter<PreparationAdapter.MyViewHolder> {
    private ArrayList<PreparationItem> mObjects;
    Context context;
    private JSONArray mColors;
    /**
     * Both stay null until setLaunchOffer. launchOfferDate is parsed through
     * SystemUtility.getTimeInMillis2 every time a countdown is checked or started.
     */
    private String launchOfferName;
    private String launchOfferDate;
    private OnItemClickListener<Object> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, String type, T item);
    }

    public PreparationAdapter(Context context, ArrayList<PreparationItem> mObjects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_preparation, parent, false);
        final MyViewHolder holder = new MyViewHolder(binding);
        // The listener is added once per holder, so it lasts across rebinds and acts on whatever
        // timer the latest bind stored.
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // This only rebuilds a timer that a bind created; instanceof is false for null, so
                // rows without an offer stay without one. The new timer reuses the old one's views
                // and starts from the time left at attach.
                if (holder.mCountDownTimer instanceof OfferCountDown) {
                    OfferCountDown old = (OfferCountDown) holder.mCountDownTimer;
                    old.cancel();
                    holder.mCountDownTimer = new OfferCountDown(getCountTime(), 1000, old.tvTime, old.timerOuter);
                    holder.mCountDownTimer.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Cancels but keeps the reference, so a later attach can rebuild the timer from
                // its views.
                if (holder.mCountDownTimer != null) {
                    holder.mCountDownTimer.cancel();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(BR.obj, getItem(position));
        holder.getBinding().setVariable(BR.onItemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);

        ListItemPreparationBinding itemBinding = (ListItemPreparationBinding) holder.getBinding();

        // A recycled holder may still carry an earlier row's timer. Cancelling it first stops that
        // timer from writing into this row's views.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
            holder.mCountDownTimer = null;
        }

        // The countdown runs only for offer "1" rows with activstatus 0 or none, and only when more than
        // one second (one tick) remains before launchOfferDate.
        if (!TextUtils.isEmpty(getItem(position).getOffer()) && getItem(position).getOffer().equals("1") && isCountNeed() && getCountTime() > 1000 && (getItem(position).getActivstatus() == null || getItem(position).getActivstatus() == 0)) {
            // Hidden here, but constructing OfferCountDown below makes offerTimeOuter visible
            // again, and its onFinish hides it.
            itemBinding.offerTimeOuter.setVisibility(View.GONE);
            String offername = launchOfferName;
            itemBinding.tvOfferName.setText(offername+" - ");
            // A 1000 ms interval makes onTick fire about once a second.
            holder.mCountDownTimer=new OfferCountDown(getCountTime(), 1000, itemBinding.tvOfferTime,itemBinding.offerTimeOuter);
            holder.mCountDownTimer.start();
        } else {
            itemBinding.offerTimeOuter.setVisibility(View.GONE);
        }

        String webLinkColor = null;
        try {
            // Six-color cycle: position 8 reads entry 8 % 6 = 2 of the first inner array.
            webLinkColor = "#" + mColors.getJSONArray(0).getString(position % 6);
            // With a six-digit entry, the '#55' prefix forms an eight-digit ARGB string whose
            // alpha is 0x55 (85 of 255). This gives a translucent shade of the same color for the
            // progress view.
            String webLinkColor50 ="#55"+ mColors.getJSONArray(0).getString(position % 6);
            itemBinding.layoutcolor.setBackgroundColor(Color.parseColor(webLinkColor));

            SystemUtility.setProgressColor(itemBinding.progressBar,itemBinding.progressView,webLinkColor,webLinkColor50);

            // The layout receives the '#'-prefixed color string as the color variable.
            holder.getBinding().setVariable(BR.color, webLinkColor);

            Drawable drawableVideo = SystemUtility.DrawableChange(context, R.drawable.ic_video, Color.parseColor(webLinkColor));
            Drawable drawableTest = SystemUtility.DrawableChange(context, R.drawable.ic_ec, Color.parseColor(webLinkColor));
            Drawable drawableConcept = SystemUtility.DrawableChange(context, R.drawable.ic_concept, Color.parseColor(webLinkColor));
            itemBinding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(drawableVideo, null, null, null);
            itemBinding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(drawableConcept, null, null, null);
            itemBinding.tvTest.setCompoundDrawablesWithIntrinsicBounds(drawableTest, null, null, null);
          // ORs in the strike-through flag so the price's existing paint flags are kept.
          itemBinding.price.setPaintFlags(itemBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public PreparationItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        CountDownTimer mCountDownTimer;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setLaunchOffer(String launchOfferName, String launchOfferDate) {
        this.launchOfferName = launchOfferName;
        this.launchOfferDate = launchOfferDate;
    }

    /**
     * True only when a date is set and it still lies ahead of the current time.
     */
    public boolean isCountNeed() {
        if(!TextUtils.isEmpty(launchOfferDate)){
            return System.currentTimeMillis() < SystemUtility.getTimeInMillis2(launchOfferDate);
        }else{
            return false;
        }
    }

    /**
     * Milliseconds from now to the offer date: negative once it has passed, and 0 when no date is
     * set. The bind condition needs more than 1000 before it starts a timer.
     */
    public long getCountTime(){
        if(!TextUtils.isEmpty(launchOfferDate)){
            return SystemUtility.getTimeInMillis2(launchOfferDate) - System.currentTimeMillis();
        }else{
            return 0L;
        }

    }

    /**
     * An inner, non-static class, so each timer holds a reference to the adapter as well as to its
     * row's views.
     */
    public class OfferCountDown extends CountDownTimer {

        TextView tvTime;
        LinearLayout timerOuter;

        public OfferCountDown(long millisInFuture, long countDownInterval, TextView tvTime, LinearLayout timerOuter) {
            super(millisInFuture, countDownInterval);
            this.tvTime=tvTime;
            this.timerOuter=timerOuter;
            this.timerOuter.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds,
            // shown as "01:02:05". Hours are not wrapped at 24, so 90,000,000 ms shows "25:00:00".
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

            tvTime.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));

        }

        @Override
        public void onFinish() {
            // Hides the timer block when the offer date is reached.
            this.timerOuter.setVisibility(View.GONE);
        }
    }
}
