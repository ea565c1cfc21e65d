/*
 * Lists coupons, each with an action button and a live countdown to the coupon's active date. The
 * button's label and enabled state come from the coupon's status and that date. onBindViewHolder
 * sets the binding variables, picks the button state and starts the holder's timer. It also wires
 * the button to OnCouponClickListener, passing the button's current label as the action. Each
 * CouponViewHolder holds at most one CountDownTimer, and both timer() and onViewRecycled cancel
 * it, so a reused row never has two timers writing to its views.
 */
package com.talvivik.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.api.response.CouponList;
import com.talvivik.databinding.LayoutCouponListBinding;
import com.talvivik.utils.SystemUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    Context context;
    /**
     * Kept by reference; every read goes to the caller's list.
     */
    List<CouponList> list;
    private OnCouponClickListener onItemClickListener;

    public CouponAdapter(Context context, List<CouponList> list, OnCouponClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_coupon_list, parent,
                false);
        return new CouponViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(BR.index, position);
        final LayoutCouponListBinding binding = (LayoutCouponListBinding) holder.getBinding();


        // An empty status means not applied, so the button reads Apply and is active.
        if (list.get(position).isStatus().equalsIgnoreCase("")) {
            binding.tvApply.setAlpha(1f);
            binding.tvApply.setText("Apply");
            binding.tvApply.setClickable(true);
            binding.tvApply.setEnabled(true);

        } else if (list.get(position).isStatus().equalsIgnoreCase("1")) {
            binding.tvApply.setAlpha(1f);
            binding.tvApply.setText("Remove");
            binding.tvApply.setClickable(true);
            binding.tvApply.setEnabled(true);
        } else {
            binding.tvApply.setAlpha(0.5f);
            binding.tvApply.setText("Apply");
            binding.tvApply.setClickable(false);
            binding.tvApply.setEnabled(false);
        }

        // Checked after the status branches, so an active date already in the past overrides them
        // with a disabled Expire button.
        if (SystemUtility.getTimeInMillis(getItem(position).getActiveDate()) < System.currentTimeMillis()) {
            binding.tvApply.setAlpha(0.5f);
            binding.tvApply.setText("Expire");
            binding.tvApply.setClickable(false);
            binding.tvApply.setEnabled(false);
        }

        holder.timer(getItem(position).getActiveDate(), binding);

        binding.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time rather than the bound position, so the
                // item still matches the row after inserts or moves. The action is the button
                // text, which is Apply or Remove, since disabled views do not fire clicks.
                onItemClickListener.onCouponApplyClick(view, holder.getAbsoluteAdapterPosition(),
                        getItem(holder.getAbsoluteAdapterPosition()), binding.tvApply.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onViewRecycled(@NonNull CouponViewHolder holder) {
        super.onViewRecycled(holder);
        // Stops the countdown before the holder goes back to the pool, so it no longer writes into
        // views that will be rebound to another coupon.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }


    public CouponList getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        // Keeps the default, so every row has type 0 and all rows share one pool.
        return super.getItemViewType(position);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        CountDownTimer countDownTimer;

        public CouponViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

        private void timer(String date, final LayoutCouponListBinding binding) {
            // A rebound holder may still be running the previous coupon's timer, so that timer is
            // stopped before a new one starts.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            Date notificationDate = null;
            // The date must match this pattern in the default locale. If parsing fails,
            // notificationDate stays null and the method returns without a timer, leaving the
            // views as they were.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                notificationDate = sdf.parse(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (notificationDate == null) {
                return;
            }
            // Milliseconds from now to the active date. This is zero or negative once the date has
            // passed, and CountDownTimer then calls onFinish at once, so the fields show 00.
            long diff = notificationDate.getTime() - new Date().getTime();

            // counts down to the active date, showing days, hours and minutes
            countDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // With 2 days, 3 hours and 15 minutes left (184,500,000 ms), this gives days
                    // 2, hours 51 % 24 = 3 and minutes 3075 % 60 = 15.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                    binding.tvHrs.setText(String.format("%02d",days));
                    binding.tvMin.setText(String.format("%02d",hours));
                    binding.tvSec.setText(String.format("%02d",minutes));
                }

                @Override
                public void onFinish() {

                    binding.tvHrs.setText("00");
                    binding.tvMin.setText("00");
                    binding.tvSec.setText("00");
                }
            }.start();
        }
    }

    public interface OnCouponClickListener {

        void onCouponApplyClick(View view, int position, CouponList couponList,String action);
    }
}
