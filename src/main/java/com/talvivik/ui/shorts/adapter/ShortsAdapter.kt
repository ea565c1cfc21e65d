/*
 * Binds short video items to holders that each play one video in a VideoView and loop it once
 * prepared. setData replaces the adapter's own list. onBindViewHolder hands each item and the
 * owning activity to the holder, which asks the activity for a cached or remote URL and wires tap,
 * comment and like handlers. A single tap toggles playback and pulses the play or pause icon.
 * Comment and like clicks go to the listener with the holder's position.
 */
package com.talvivik.ui.shorts.adapter

import android.animation.ObjectAnimator
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import androidx.recyclerview.widget.RecyclerView

import com.brouding.doubletaplikeview.DoubleTapLikeView
import com.talvivik.R
import com.talvivik.databinding.ShortVideoItemBinding
import com.talvivik.ui.shorts.ShortVideoItem
import com.talvivik.ui.shorts.ShortsActionListener
import com.talvivik.ui.shorts.ShortsPlayActivity

class ShortsAdapter(private val activity: ShortsPlayActivity) :
    RecyclerView.Adapter<ShortsAdapter.ShortsHolder>() {
    val TAG = "ShotsPlay"

    private val shortsItems = ArrayList<ShortVideoItem>()
    /**
     * lateinit: the comment and like click handlers read it, so a click before
     * setShortActionListener throws.
     */
    lateinit var listener:ShortsActionListener

    inner class ShortsHolder(private val binding: ShortVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(shortVideoItem: ShortVideoItem, activity: ShortsPlayActivity) {
            binding.textVideotitle.text = shortVideoItem.videoTitle
            binding.textVideoDescription.text = shortVideoItem.videoDescription
            binding.videoProgressBar.visibility = View.VISIBLE
            // Resolved on every bind, so a video that was cached after an earlier bind now plays
            // through the proxy.
            val cacehdUrl = activity.ifPreCachedSetCachedUrl(shortVideoItem)
            binding.videoView.setVideoPath(cacehdUrl)
            binding.doubleTapView.setOnTapListener(object :DoubleTapLikeView.OnTapListener {
                override fun onTap() {
                    // runOnUiThread runs the toggle at once when already on the main thread and
                    // otherwise posts it there.
                    activity.runOnUiThread {
                        playToggle(binding.videoView)
                    }
                }

                override fun onDoubleTap(view: View) {
                }

            })

            // Preparing finishes asynchronously after setVideoPath; the progress bar is hidden and
            // playback starts here, so each bound page plays as soon as it is ready.
            binding.videoView.setOnPreparedListener { mp ->
                binding.videoProgressBar.visibility = View.GONE
                mp.start()

                // Stretch the video to fill the view while keeping its aspect ratio
                val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
                val screenRatio = binding.videoView.width / binding.videoView.height.toFloat()
                // Example: in a 1080x1920 view (0.5625), a 1280x720 video (1.7778) gives scale
                // about 3.16 and is widened on X, while a 720x1600 video (0.45) gives scale 0.8
                // and is stretched on Y by 1.25.
                val scale = videoRatio / screenRatio
                if (scale >= 1f) {
                    binding.videoView.scaleX = scale
                } else {
                    binding.videoView.scaleY = 1f / scale
                }
            }
            // Restarting on completion loops the video without end.
            binding.videoView.setOnCompletionListener { mp ->
                mp.start()
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog; the
            // progress bar stays visible.
            binding.videoView.setOnErrorListener { mp, what, extra ->
                Log.d(TAG, "setData: $what")
                true
            }
            binding.commentLayout.setOnClickListener {
                // absoluteAdapterPosition is read when the click happens, so it reflects where the
                // holder is at that moment.
                listener.didTapOnCommentAction(absoluteAdapterPosition)
            }
            binding.likeCommentLayout.setOnClickListener {
                listener.didTapOnLikeAction(absoluteAdapterPosition)
            }
        }

        /**
         * Pausing shows ic_play and starting shows ic_stop_green, so the icon matches the state
         * just entered.
         */
        fun playToggle(mediaPlayer: VideoView) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                binding.image.setImageResource(R.drawable.ic_play)
            } else {
                mediaPlayer.start()
                binding.image.setImageResource(R.drawable.ic_stop_green)
            }
            startLikeAnimation(binding.image)
        }
    }

    /**
     * Shows the view and scales it from 1 to 1.5 and back on both axes over 500 ms. It is hidden
     * after the same 500 ms, so it disappears as the pulse ends.
     */
    private fun startLikeAnimation(view: View) {
        view.visibility = View.VISIBLE
        // Scale animation for the play/pause image
        val animatorX = ObjectAnimator.ofFloat(
            view,
            View.SCALE_X, 1f, 1.5f, 1f
        )
        val animatorY = ObjectAnimator.ofFloat(
            view,
            View.SCALE_Y, 1f, 1.5f, 1f
        )
        animatorX.duration = 500
        animatorY.duration = 500
        animatorX.start()
        animatorY.start()
        Handler().postDelayed({ view.visibility = View.INVISIBLE }, 500)
    }

    fun setShortActionListener(listener:ShortsActionListener){
        this.listener = listener
    }

    /**
     * Replaces the whole list and redraws every page; an empty list leaves the pager with no
     * pages.
     */
    fun setData(shorts: List<ShortVideoItem>) {
        shortsItems.clear()
        shortsItems.addAll(shorts)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortsHolder {
        val binding = ShortVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        Log.d(TAG, "onCreateViewHolder: ")
        return ShortsHolder(binding)
    }

    override fun getItemCount(): Int {
        return shortsItems.size
    }

    override fun onBindViewHolder(holder: ShortsHolder, position: Int) {
        // Each bind sets the video path and every handler again, so a recycled holder does not
        // keep the previous item's callbacks.
        holder.setData(shortsItems[position], activity)
    }
}
