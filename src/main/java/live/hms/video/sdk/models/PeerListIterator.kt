/*
 * Pages through a peer list via a backing iterator, one page per next call, with each page
 * delivered asynchronously to a listener. The first call sends a find request and keeps the
 * iterator id from its response; later calls pass that id to fetch the following pages. Each
 * response updates eof, limit and totalCount, so hasNext reflects the most recent response
 * received.
 */
package live.hms.video.sdk.models

import live.hms.video.error.HMSException
import live.hms.video.sdk.FindPeerListener
import live.hms.video.sdk.IPeerListIterator
import live.hms.video.sdk.listeners.PeerListResultListener

class PeerListIterator(private val peerListIteratorOptions: PeerListIteratorOptions?)  {

    var totalCount: Int = 0

    var limit: Int = 10

    private var eof: Boolean = false

    internal var iteratorImpl: IPeerListIterator? = null

    internal var iteratorId: String? = null

    /**
     * Checks whether the iterator can be called
     *@return whether the list has more elements.
     */
    fun hasNext(): Boolean {
       return !eof
    }

    /**
     * Fetches the next page of peers; the first call starts the iteration.
     */
    fun next(peerListResultListener: PeerListResultListener) {
        // With no backing iterator set, nothing is requested and the listener is never called.
        iteratorImpl?.let { iterator ->
            if(iteratorId == null) {
                val findPeerListener = object : FindPeerListener {
                    override fun onResult(result: FindPeerResponse) {
                        // Only the first response sets the id; later pages reuse it.
                        iteratorId = result.iteratorId
                        eof = result.eof
                        limit = result.limit
                        totalCount = result.total
                        peerListResultListener.onSuccess(iterator.convertToHMSPeer(result.peers))
                    }

                    override fun onError(error: HMSException) {
                        peerListResultListener.onError(error)
                    }
                }
                iterator.findPeers(peerListIteratorOptions,findPeerListener)
            } else {
                val findPeerListener = object : FindPeerListener {
                    override fun onResult(result: FindPeerResponse) {
                        eof = result.eof
                        limit = result.limit
                        totalCount = result.total
                        peerListResultListener.onSuccess(iterator.convertToHMSPeer(result.peers))
                    }

                    override fun onError(error: HMSException) {
                        peerListResultListener.onError(error)
                    }
                }
                // Page size falls back to 10 when no options are given, matching the default
                // limit.
                iterator.peerIteratorNext(
                    iteratorId!!,
                    peerListIteratorOptions?.limit ?: 10, findPeerListener)
            }
        }
    }
}
