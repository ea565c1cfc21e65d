/*
 * Receives signalling events and applies them to the transport's two peer connections. Offers
 * renegotiate the subscribe connection, and trickled ICE candidates are added or queued by role.
 * Notifications are passed on unless the transport is tearing down or is already Disconnected or
 * Failed. Server errors and signal failures hand off to leave or retry routines launched on
 * HMSCoroutineScope. The candidate queue links onTrickle and onOffer: onTrickle buffers candidates
 * while a connection has no remote description, and onOffer drains the subscribe buffer right
 * after setting one. A failed renegotiation goes to a waiting callback stored under a fixed key,
 * or to analytics and the observer when none is registered.
 */
package live.hms.video.transport

import com.google.gson.JsonObject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

import live.hms.video.connection.models.HMSConnectionRole
import live.hms.video.connection.models.HMSSessionDescription
import live.hms.video.connection.models.HMSTrickle
import live.hms.video.error.ErrorFactory
import live.hms.video.error.HMSException
import live.hms.video.events.AnalyticsEventFactory
import live.hms.video.factories.MediaConstraintsFactory
import live.hms.video.signal.ISignalEventsObserver
import live.hms.video.transport.models.TransportFailureCategory
import live.hms.video.transport.models.TransportState
import live.hms.video.utils.HMSCoroutineScope
import live.hms.video.utils.HMSLogger

/**
 * Holds no state of its own; every read and write goes through the transport passed in.
 */
internal class HMSTransportSignalObserver(private val transport: HMSTransport): ISignalEventsObserver {

    override suspend fun onOffer(description: HMSSessionDescription) {
        HMSLogger.d(TAG, "[role=SUBSCRIBE] onOffer renegotiation START ⏰")
        try {
            val subscribeConnection = transport.subscribeConnection

            // This must come before draining the queue. Once a remote description exists,
            // onTrickle adds new subscribe candidates directly instead of queuing them.
            subscribeConnection.setRemoteDescription(description.native())

            HMSLogger.d(TAG, "[SUBSCRIBE] Adding ${subscribeConnection.candidates.size} ice-candidates [${subscribeConnection.candidates}]")

            for (c in subscribeConnection.candidates) {
                subscribeConnection.addIceCandidate(c)
            }

            // Clearing after the drain stops a later offer from adding the same candidates a
            // second time.
            subscribeConnection.candidates.clear()

            val mediaConstraints = MediaConstraintsFactory.makeSubscribeAnswerConstraints()
            val answer = subscribeConnection.createAnswer(mediaConstraints)
            subscribeConnection.setLocalDescription(answer)

            subscribeConnection.signal.answer(HMSSessionDescription.from(answer))

            HMSLogger.d(TAG, "[role=SUBSCRIBE] onOffer renegotiation DONE ✅")
        } catch (ex: Exception) {
            HMSLogger.d(TAG, "[role=SUBSCRIBE] onOffer renegotiation FAILED ❌")
            // The state is marked Failed before the error is reported, whichever path reports it
            // below.
            transport.setState(TransportState.Failed)

            // An HMSException passes through unchanged. Anything else is wrapped as an unknown
            // SUBSCRIBE error, with a fixed message when the exception has none.
            val hmsException = ex as? HMSException
                ?: ErrorFactory.GenericErrors.Unknown(
                    ErrorFactory.Action.SUBSCRIBE,
                    ex.message ?: "Renegotiation with offer received from server failed",
                    ex
                )

            // remove takes the callback out of the map, so a later failure cannot complete the
            // same deferred again.
            val callback = transport.callbacks.remove(CALLBACK_KEY_SUBSCRIBE_RENEGOTIATION)

            // With no waiter, the failure goes to analytics and to onNonFatalError. With a waiter,
            // only its deferred receives the exception.
            if (callback == null) {
                transport.analyticsEventsService
                    .queue(AnalyticsEventFactory.subscribeFail(hmsException))
                    .flush()

                transport.observer.onNonFatalError(hmsException)
            }
            callback?.deferred?.completeExceptionally(hmsException)
        }
    }

    override fun onTrickle(trickle: HMSTrickle) {
        val c = when(trickle.role) {
            HMSConnectionRole.PUBLISH -> transport.publishConnection
            HMSConnectionRole.SUBSCRIBE -> transport.subscribeConnection
        }

        val iceCandidate = trickle.candidate.native()
        // A candidate that arrives before its connection has a remote description waits in
        // candidates. For example, subscribe candidates trickled before the first offer are added
        // by onOffer.
        if (c.remoteDescription != null) {
            HMSLogger.d(TAG, "[role=${c.role}] Adding ice-candidate=${trickle.candidate}")

            c.addIceCandidate(iceCandidate)
        } else {
            HMSLogger.d(TAG, "[role=${c.role}] Queuing ice-candidate=${trickle.candidate}")

            c.candidates.add(iceCandidate)
        }
    }

    override fun onNotification(message: JsonObject) {
        // Messages that arrive during teardown, or after the transport is Disconnected or Failed,
        // are logged and dropped.
        if (transport.isTearDownInProgress || transport.getState() == TransportState.Disconnected || transport.getState() == TransportState.Failed) {
            HMSLogger.w(TAG, "Ignoring $message as leave in progress")
        } else {
            transport.observer.onNotification(message)
        }
    }

    override fun onServerError(error: HMSException) {
        // Only this code also launches ServerErrorLeave. Every server error, this one included, is
        // reported as Failed below without waiting for that leave.
        if (error.code == 41001) {
            HMSCoroutineScope.launch {
                ServerErrorLeave(transport).invoke()
            }
        }
        transport.observer.onStateChange(TransportState.Failed, error)
    }

    override fun onFailure(exception: HMSException) {
        // The signal is detached from analytics before the retry coroutine is launched.
        transport.analyticsEventsService.removeTransport(transport.signal)
        HMSCoroutineScope.launch {
            SignalDisconnectRetry(transport, exception).invoke()
        }
    }

    override suspend fun getDependency(category: TransportFailureCategory): CompletableDeferred<Long> {
        // With no retry in progress for the category, a completed deferred: nothing to wait for.
        return transport.retryScheduler.getDependecyForCategory(category) ?: CompletableDeferred(0L)
    }

    companion object {
        private const val TAG = "HMSTransport"
        private const val CALLBACK_KEY_SUBSCRIBE_RENEGOTIATION = "subscribe-renegotiation-callback"
    }
}
