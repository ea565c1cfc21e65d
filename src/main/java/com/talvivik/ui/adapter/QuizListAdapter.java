/*
 * Feeds a RecyclerView with a list of Feed rows followed by one footer row, and getItemViewType
 * picks a quiz card, a date header or the footer for each position. onCreateViewHolder inflates a
 * data-binding layout for each type, and onBindViewHolder fills it. Quiz cards get binding
 * variables, a video thumbnail, an optional post date and a category colour, plus a MyCountDown
 * timer kept on the holder when the item needs a countdown. The public flags and currentDate are
 * shared by every bound row. setCurrentDate rebinds all rows, while the other setters and flags
 * only reach rows bound afterwards.
 */
package com.talvivik.ui.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ListItemDateBinding;
import com.talvivik.databinding.ListItemFooterBinding;
import com.talvivik.databinding.ListItemQuizBinding;
import com.talvivik.db.DatabaseHandler;
import com.talvivik.db.model.Feed;
import com.talvivik.utils.ColorUtility;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.SystemUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only toggles the footer's progress bar; getItemCount counts the footer row either way.
     */
    public boolean showFooter = true;
    public boolean isCategorySelected = false;
    public boolean isProfileShow = false;
    /**
     * fromBookmark and fromTeacher are read only when a quiz row is bound, and are passed straight
     * into its binding.
     */
    public boolean fromBookmark = false;
    public boolean fromTeacher = false;
    Context context;
    List<Feed> mObjects;
    DatabaseHandler db;
    public String currentDate;
    private OnItemClickListener<Feed> onItemClickListener;

    public QuizListAdapter(Context context, List<Feed> objects,
                           OnItemClickListener onItemClickListener, String currentDate, boolean isCategorySelected, boolean isProfileShow) {
        super();
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        db = new DatabaseHandler(context);
        this.currentDate = currentDate;
        this.isCategorySelected = isCategorySelected;
        this.isProfileShow = isProfileShow;

    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, not the Feed, so a row's id changes when rows shift.
        return position;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: with 4 feeds the count is 5 and position 4 is the footer.
        return mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 is the footer at the first position past the last feed, type 2 is a date header
        // for a feed with no active topic date, and type 1 is a quiz card otherwise.
        if (position >= mObjects.size()) {
            return 3;
        } else if (TextUtils.isEmpty(getItem(position).getTopicActiveDate())) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ListItemQuizBinding rowPostBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()), R.layout.list_item_quiz,
                    parent, false);
            return new MyViewHolder(rowPostBinding);
        } else if (viewType == 2) {
            ListItemDateBinding rowPostBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()), R.layout.list_item_date,
                    parent, false);
            return new MyViewHolder(rowPostBinding);
        } else if (viewType == 3) {
            ListItemFooterBinding rowPostBinding = DataBindingUtil.inflate(LayoutInflater
                            .from(parent.getContext()), R.layout.list_item_footer,
                    parent, false);
            return new MyViewHolder(rowPostBinding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            ViewDataBinding binding = itemHolder.getBinding();
            binding.setVariable(BR.item, getItem(position));
            binding.setVariable(BR.itemClickListener, onItemClickListener);
            binding.setVariable(BR.index, position);
            binding.setVariable(BR.currentDate, currentDate);
            binding.setVariable(BR.isCategorySelected, isCategorySelected);
            binding.setVariable(BR.isProfileShow, isProfileShow);
            binding.setVariable(BR.fromBookmark, fromBookmark);
            binding.setVariable(BR.fromTeacher, fromTeacher);
            // The same binding is cast to its generated class to reach the card's views directly.
            ListItemQuizBinding b = (ListItemQuizBinding) ((MyViewHolder) holder).getBinding();

            // The English URL is tried first and the Hindi one only when the English one is empty;
            // with neither, or with no id extracted, the image is hidden.
            String videoId = "";
            String url = "";
            if (!TextUtils.isEmpty(getItem(position).getVideoURLEnglish())) {
                url = getItem(position).getVideoURLEnglish();
                videoId = SystemUtility.extractYoutubeVideoId(url);
            } else if (!TextUtils.isEmpty(getItem(position).getVideoURLHindi())) {
                url = getItem(position).getVideoURLHindi();
                videoId = SystemUtility.extractYoutubeVideoId(url);
            }
            if (!TextUtils.isEmpty(videoId)) {
                // The thumbnail address is built from the extracted video id.
                String thumb = "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
                b.postImage.setVisibility(View.VISIBLE);
                DataBindingAdapter.setDiscussImage(b.postImage, thumb);
            } else {
                b.postImage.setVisibility(View.GONE);
            }


            if (isProfileShow) {
                b.teacherPostDate.setVisibility(View.VISIBLE);
                DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate());
                // The formatted date is split at spaces, with token 0 shown as the month and token
                // 1 as the day, so the text needs at least two space-separated parts.
                String splitted = DateUtility.getFormattedDateMonth(context, getItem(position).getPostDate());
                String[] dayDate = splitted.split(" ");
                b.teacherPostDate.setText(dayDate[1]);
                b.teacherPostMonth.setText(dayDate[0]);
            }

            // Holders are recycled, so a timer started for an earlier row would keep writing into
            // these same views; cancelling it first leaves at most one running timer per holder.
            if (itemHolder.mCountDownTimer != null) {
                itemHolder.mCountDownTimer.cancel();
            }
            // A countdown starts only when the item needs one for currentDate and more than one
            // 1000 ms tick remains; otherwise the static quiz time and icons show and the live tag
            // is hidden.
            if (getItem(position).isCountNeed(currentDate) && getItem(position).getCountTime(currentDate) > 1000) {
                b.timerInfo.setVisibility(View.VISIBLE);
                b.quizTime.setVisibility(View.GONE);
                b.icons.setVisibility(View.GONE);
                // The blink starts on the live tag before the timer is built, and the MyCountDown
                // constructor hides that tag until onTick shows it.
                manageBlinkEffect(context, b.quizLive);
                // The last argument is true when the item has a video id, which makes MyCountDown
                // stop counting 30 minutes before the real end.
                itemHolder.mCountDownTimer = new MyCountDown(getItem(position).getCountTime(currentDate), 1000, b.txtHour, b.txtMin, b.txtSec, b.quizTime, b.timerInfo, b.icons, b.quizLive, !TextUtils.isEmpty(getItem(position).getVideoId()));
                itemHolder.mCountDownTimer.start();
            } else {
                b.timerInfo.setVisibility(View.GONE);
                b.quizTime.setVisibility(View.VISIBLE);
                b.quizLive.setVisibility(View.GONE);
                b.icons.setVisibility(View.VISIBLE);
            }
            // The colour is looked up from the category name and passed as both arguments, and
            // radius 100 rounds the label.
            b.categoryNameLayout.BackMethod(ColorUtility.getBackgroundColor(getItem(position).getCategoryName()), ColorUtility.getBackgroundColor(getItem(position).getCategoryName()));
            b.categoryNameLayout.setCornerRadius(100);
        } else if (getItemViewType(position) == 2) {
            ListItemDateBinding b = (ListItemDateBinding) ((MyViewHolder) holder).getBinding();
            // The top spacer shows only on a date header at position 0, the first row of the list.
            if (position == 0) {
                b.dateTopView.setVisibility(View.VISIBLE);
            } else {
                b.dateTopView.setVisibility(View.GONE);
            }
            b.date.setText(DateUtility.getFormattedDateMonthToday(context, getItem(position).getPostDate()));
        } else if (getItemViewType(position) == 3) {
            ListItemFooterBinding binding = (ListItemFooterBinding) ((MyViewHolder) holder).getBinding();
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }
    }

    public void removeFooter() {
        showFooter = false;
        // notifyDataSetChanged rebinds every row, so each quiz row's timer is cancelled and
        // recreated from the item's count time.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    /**
     * Ticks every countDownInterval and writes hours, minutes and seconds into a quiz card's
     * views. With hasVideo it counts toward 30 minutes before the end and then swaps the digits
     * for the live tag. onFinish brings back the static quiz time.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvHours;
        TextView tvMins;
        TextView tvSec;
        TextView quizTime;
        TextView tvIsLive;
        LinearLayout timerOuter;
        LinearLayout iconsOuter;
        boolean hasVideo = false;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMins, TextView tvSec, TextView quizTime, LinearLayout timerInfo, LinearLayout icons, TextView tvIsLive, boolean hasVideo) {
            super(millisInFuture, countDownInterval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
            this.timerOuter = timerInfo;
            this.quizTime = quizTime;
            this.iconsOuter = icons;
            this.tvIsLive = tvIsLive;
            this.hasVideo = hasVideo;
            // The card starts in countdown mode before the first tick: digits, timer block and
            // icons are shown and the live tag is hidden.
            tvHours.setVisibility(View.VISIBLE);
            tvMins.setVisibility(View.VISIBLE);
            tvSec.setVisibility(View.VISIBLE);
            timerInfo.setVisibility(View.VISIBLE);
            icons.setVisibility(View.VISIBLE);
            tvIsLive.setVisibility(View.GONE);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With hasVideo, 1,800,000 ms are subtracted before the split. For example, 5,400,000
            // ms left becomes 3,600,000, giving hours 1, min 0 and sec 0, shown as 01: 00: 00.
            // Without hasVideo, 125,000 ms gives hours 0, min 2 and sec 5, since min and sec are
            // remainders after whole hours and whole minutes.
            long hours = TimeUnit.MILLISECONDS.toHours(hasVideo ? (millisUntilFinished - (30 * 60000)) : millisUntilFinished);
            long min = TimeUnit.MILLISECONDS.toMinutes(hasVideo ? (millisUntilFinished - (30 * 60000)) : millisUntilFinished)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(hasVideo ? (millisUntilFinished - (30 * 60000)) : millisUntilFinished));
            long sec = TimeUnit.MILLISECONDS.toSeconds(hasVideo ? (millisUntilFinished - (30 * 60000)) : millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(hasVideo ? (millisUntilFinished - (30 * 60000)) : millisUntilFinished));

            // Below 30 minutes with hasVideo, the shifted values are negative, but this branch
            // hides the digits, so they are never shown.
            if (hasVideo && millisUntilFinished < (30 * 60000)) {
                timerOuter.setVisibility(View.GONE);
                tvIsLive.setVisibility(View.VISIBLE);
                quizTime.setVisibility(View.GONE);
                iconsOuter.setVisibility(View.VISIBLE);
            } else {
                // Leading zero units are hidden: hours when they are 0, and minutes only when both
                // hours and minutes are 0; seconds are always shown.
                if (hours == 0) {
                    tvHours.setVisibility(View.GONE);

                } else {
                    tvHours.setVisibility(View.VISIBLE);
                    tvHours.setText(Html.fromHtml("<b>" + String.format("%02d", hours) + "</b>" + ":"));
                }
                if (hours == 0 && min == 0) {
                    tvMins.setVisibility(View.GONE);
                } else {
                    tvMins.setVisibility(View.VISIBLE);
                    tvMins.setText(Html.fromHtml("<b>" + String.format("%02d", min) + "</b>" + ":"));
                }
                tvSec.setText(Html.fromHtml("<b>" + String.format("%02d", sec) + "</b>"));
            }
        }

        @Override
        public void onFinish() {
            // At zero the timer block and live tag go away and the static quiz time and icons
            // return.
            timerOuter.setVisibility(View.GONE);
            tvIsLive.setVisibility(View.GONE);
            quizTime.setVisibility(View.VISIBLE);
            iconsOuter.setVisibility(View.VISIBLE);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        /**
         * Owned by this holder; onBindViewHolder cancels and replaces it on every bind of a quiz
         * row.
         */
        CountDownTimer mCountDownTimer;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings once on creation; the variables set later in
            // onBindViewHolder are not flushed here.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public Feed getItem(int position) {
        // The position indexes mObjects directly, and the footer position has no Feed behind it,
        // so callers check the view type first.
        return mObjects.get(position);
    }

    public interface OnItemClickListener<Quiz> {
        void onQuizClick(View v, int position, Quiz quiz);
    }

    public void setCurrentDate(String date) {
        this.currentDate = date;
        // Unlike the other setters, this one rebinds every row, because countdowns and quiz
        // bindings read currentDate.
        notifyDataSetChanged();
    }

    public void setIsCategorySelected(boolean isCategorySelected) {
        // No notify here; the new value reaches a row only when that row is next bound.
        this.isCategorySelected = isCategorySelected;
    }

    public void setFromBookmark(boolean fromBookmark) {
        this.fromBookmark = fromBookmark;
    }

    private void manageBlinkEffect(Context context, TextView tv) {
        // The colour runs from the live-tag colour to shimmer and back over 1200 ms, reversing
        // each repeat; ArgbEvaluator blends each colour channel rather than the raw int.
        ObjectAnimator anim = ObjectAnimator.ofInt(tv, "textColor", ContextCompat.getColor(context, R.color.color_live_tag), ContextCompat.getColor(context, R.color.shimmer), ContextCompat.getColor(context, R.color.color_live_tag));
        anim.setDuration(1200);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        // The animator is not stored and repeats with no end; starting one on the same view
        // cancels the one started there before.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setAutoCancel(true);
        anim.start();
    }
}
