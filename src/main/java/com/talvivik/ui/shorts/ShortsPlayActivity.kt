/*
 * Shows a pager of short videos built from a fixed in-memory list, playing each video from an HTTP
 * caching proxy once the proxy holds it. onCreate inflates the layout, obtains the proxy, builds
 * the items and hands them to ShortsAdapter. The adapter calls back into this activity to pick
 * each video's URL and to report comment and like taps. A page-change callback is registered in
 * onResume and unregistered in onPause and onDestroy.
 */
package com.talvivik.ui.shorts

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import com.danikula.videocache.HttpProxyCacheServer
import com.talvivik.Class24App
import com.talvivik.databinding.ActivityShortsPlayBinding
import com.talvivik.ui.activities.BaseActivity
import com.talvivik.ui.shorts.adapter.ShortsAdapter

class ShortsPlayActivity : BaseActivity(), ShortsActionListener {
    private lateinit var shortVideoAdapter: ShortsAdapter
    private lateinit var viewPagerCallback: ViewPager2.OnPageChangeCallback
    /**
     * Assigned in onCreate before the adapter gets any items; binding a page reads it through
     * ifPreCachedSetCachedUrl, and reading this lateinit field before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var proxyServer: HttpProxyCacheServer

    lateinit var binding: ActivityShortsPlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortsPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setActivity(this)
        // Must be obtained before the adapter is given data, because binding a page needs this
        // proxy to choose a URL.
        proxyServer = Class24App.getProxy(this)
        val items = ArrayList<ShortVideoItem>()
        // prepareData fills the list in place; its five items become pages 0 to 4 in the order
        // they are added.
        prepareData(items)
        shortVideoAdapter = ShortsAdapter(this)
        // Set before the adapter is attached, because the adapter's listener is lateinit and any
        // comment or like click reads it.
        shortVideoAdapter.setShortActionListener(this)
        binding.videoViewPager.adapter = shortVideoAdapter
        // setData copies the item references into the adapter's own list, so later changes to
        // items do not reach the adapter.
        shortVideoAdapter.setData(items)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // A new callback is built on every resume, and onPause unregisters it, so resume and pause
        // alternate one registration at a time.
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                shortVideoAdapter.itemCount
            }
        }
        binding.videoViewPager.registerOnPageChangeCallback(viewPagerCallback)
    }

    /**
     * Adds five hard-coded items; model2 and model3 share one video URL and differ only in their
     * description.
     */
    private fun prepareData(items: MutableList<ShortVideoItem>) {
        val model: ShortVideoItem = ShortVideoItem()
        model.videoURL = "http://aws-sgp-cdn.snackvideo.in/upic/2021/04/07/21/BMjAyMTA0MDcyMTAxMThfMTUwMDAwNTEyMzgzODc4XzE1MDAwMTI2MDM5MTY0Nl8yXzM=_b_Bca48abec8d568a195516fb015c77a430.mp4?tag=1-1618254573-s-0-uxal876jkt-4e0007020c988115"
        model.videoTitle = "sample_user01"
        model.videoDescription = "Mera Kasoor Kya Hai\uD83E\uDD7A samplefans #samplefam #MyTransition #vidmoji_video_officiaI"
        items.add(model)

        val model2: ShortVideoItem = ShortVideoItem()
        model2.videoURL = "http://ak-sgp-cdn.snackvideo.in/upic/2021/02/15/14/BMjAyMTAyMTUxNDM2MzlfMTUwMDAwNTEyNDE2NTEwXzE1MDAwMTIxODIzOTI4NV8yXzM=_b_Bc22fe591962fbcd449c379c6556a27b2.mp4?tag=1-1618254074-s-0-ajcs82gr9t-fb6b90af80c2f786"
        model2.videoTitle = "sample_user01"
        model2.videoDescription = "1CroreLove #demo_creator #democreatorofficial"
        items.add(model2)

        val model3: ShortVideoItem = ShortVideoItem()
        model3.videoURL = "http://ak-sgp-cdn.snackvideo.in/upic/2021/02/15/14/BMjAyMTAyMTUxNDM2MzlfMTUwMDAwNTEyNDE2NTEwXzE1MDAwMTIxODIzOTI4NV8yXzM=_b_Bc22fe591962fbcd449c379c6556a27b2.mp4?tag=1-1618254074-s-0-ajcs82gr9t-fb6b90af80c2f786"
        model3.videoTitle = "sample_user01"
        model3.videoDescription = "follow ker o trending #vidmojiActingStar#snowwonder #foryoupage #fyp #standwithkashmir#viral #follow#like"
        items.add(model3)

        val model4: ShortVideoItem = ShortVideoItem()
        model4.videoURL = "http://tx-sgp-cdn.snackvideo.in/upic/2021/04/08/18/BMjAyMTA0MDgxODM1MzNfMTUwMDAwNTEyMzgzODc4XzE1MDAwMTI2MTI4NzQwM18yXzM=_b_B7d668ac2e250b4564327375280de1d1e.mp4?tag=1-1618254651-s-0-zxhhmucwwu-28633363a77b3fbf"
        model4.videoTitle = "sample_user01"
        model4.videoDescription = " samplefans #samplefam #singleme #vidmoji_video_officiaI....."
        items.add(model4)

        val model5: ShortVideoItem = ShortVideoItem()
        model5.videoURL = "http://tx-sgp-cdn.snackvideo.in/upic/2021/03/17/17/BMjAyMTAzMTcxNzExMzdfMTUwMDAwNTQyOTY3MzMwXzE1MDAwMTI0MTE1MDE1MF8yXzM=_b_B1034d95446293131cbc1fc7515b44455.mp4?tag=1-1618254677-s-0-cr0ry7vsha-f88ff88fe72b8bfc"
        model5.videoTitle = "sample_user01"
        model5.videoDescription = " maan lia to cute h\u2764\uD83D\uDC99\uD83D\uDE1A vidmojistar #love #FollowMe...."
        items.add(model5)
    }

    override fun onPause() {
        super.onPause()
        // viewPagerCallback is assigned by now, because onResume always runs before onPause.
        binding.videoViewPager.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoViewPager.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    /**
     * Both this and didTapOnLikeAction create a fresh ShortCommentSheet on each tap and show it
     * with the tag CommentSheet; position is not read.
     */
    override fun didTapOnCommentAction(position: Int) {
        val commentSheet=ShortCommentSheet()
        commentSheet.show(supportFragmentManager, "CommentSheet")
    }

    override fun didTapOnLikeAction(position: Int) {
        val commentSheet=ShortCommentSheet()
        commentSheet.show(supportFragmentManager, "CommentSheet")
    }

    /**
     * Returns the proxy URL only when the proxy reports the video as cached, and otherwise the
     * original remote URL. For example, the first bind of a video that has never been fetched gets
     * its http URL, and a later bind after the proxy holds it gets the proxy URL.
     */
    fun ifPreCachedSetCachedUrl(shortsDataModel: ShortVideoItem): String {
        return if (proxyServer.isCached(shortsDataModel.videoURL)) {
            proxyServer.getProxyUrl(shortsDataModel.videoURL)
        } else {
            shortsDataModel.videoURL
        }
    }
}
