/*
 * Binds a list of short video items to full-page rows: each row shows a title and description,
 * loads the item's video path into its VideoView, and starts and loops playback once the video is
 * prepared. onBindViewHolder stores the holder's binding in the shared binding field and then
 * calls setVideoData, which reads that field, so the two must run in that order. The shared
 * mediaPlayer field holds whichever row's player most recently prepared or finished, and stopplay
 * pauses just that one. Comment and like taps on a row go to the listener registered through
 * setShortActionListener, with the row's adapter position.
 */
package com.talvivik.ui.shorts;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.R;
import com.talvivik.databinding.ShortVideoItemBinding;

import java.util.List;

public class ShortVideoAbapter extends RecyclerView.Adapter<ShortVideoAbapter.MyViewHolder> {

    /**
     * Set by each onBindViewHolder call and read by setVideoData, so it points at the last bound
     * row only.
     */
    ShortVideoItemBinding binding;
    MediaPlayer mediaPlayer;
    private List<ShortVideoItem> videoItems;

    private ShortsActionListener listener;

    public ShortVideoAbapter(List<ShortVideoItem> videoItems) {
        this.videoItems = videoItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ShortVideoItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.short_video_item, parent, false);
        return new MyViewHolder(binding);

    }

    /**
     * The listener is read at tap time, so setting it after rows exist still takes effect; with
     * none set, taps do nothing.
     */
    void  setShortActionListener(ShortsActionListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        binding = (ShortVideoItemBinding) holder.getBinding();
        setVideoData(videoItems.get(position));
    }

    public void stopplay() {

        // No player exists until a video has been prepared
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

    }


    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    void setVideoData(ShortVideoItem item) {
        // Copied to a local so the listeners below keep this row's binding even after the next
        // bind reassigns the field.
        final ShortVideoItemBinding binding = this.binding;

        binding.textVideotitle.setText(item.videoTitle);
        binding.textVideoDescription.setText(item.videoDescription);
        binding.videoView.setVideoPath(item.videoURL);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs once the video is ready: hides the loading spinner, records this player as
                // the shared one and starts it without waiting for a tap.
                binding.videoProgressBar.setVisibility(View.GONE);
                mediaPlayer = mp;
                mp.start();

                Integer videoWidth = mp.getVideoWidth();
                Integer videoHeight = mp.getVideoHeight();

                int measuredWidth = binding.videoView.getWidth();
                int measuredHeight = binding.videoView.getHeight();
            }
        });

        // Loop the video when it reaches the end
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Records the player again so stopplay still reaches it after a loop restart.
                mediaPlayer = mp;
                mp.start();

            }
        });

        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video toggles between playing and paused.
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                } else
                    binding.videoView.start();
            }
        });
        binding.videoView.pause();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ShortVideoItemBinding binding;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public MyViewHolder(ShortVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();

            this.binding.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.didTapOnCommentAction(getAbsoluteAdapterPosition());
                    }
                }
            });
            this.binding.likeCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.didTapOnLikeAction(getAbsoluteAdapterPosition());
                    }
                }
            });

        }

    }

}
