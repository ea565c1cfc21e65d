/*
 * Builds HMSException values for the SDK's failure cases, grouped by area into nested singleton
 * objects for websocket, API, track, WebRTC, signalling-method, generic, plugin and audio-output
 * errors. Each function fills the same HMSException fields: a numeric code, a name, the action as
 * text, a fixed or templated message, a caller-supplied description, and often the causing
 * Throwable and a params map. Codes come either from ErrorCodes constants or from literal numbers
 * written inline. The functions only construct and return the exception; none throws it, keeps
 * state or depends on call order, so each call yields a new, independent object.
 */
package live.hms.video.error

import live.hms.video.audio.BluetoothErrorType
import live.hms.video.media.streams.models.PreferStateResponseError

/**
 * Factory to create exceptions. All the exceptions created should ideally be created from here
 * inorder to be managed properly.
 */
object ErrorFactory {


    /**
     * Takes no input, so every call yields the same code, name and text. isTerminal is not passed,
     * so it takes whatever default HMSException declares, unlike BluetoothError below, which sets
     * it to false explicitly.
     */
    fun ReadPhoneStateError(): HMSException {
        return HMSException(
            code = 3016,
            name = "ReadPhoneStateError",
            action = Action.NONE.toString(),
            message = "Read phone state permission not granted",
            description = "READ_PHONE_STATE, a dangerous level permission, is required on Android 12 and above to enable devices to work",
        )
    }

    /**
     * Picks one of two codes from the error type: NO_BLUETOOTH_CONNECT_PERMISSION gives 3012 and
     * every other BluetoothErrorType value gives 3013. The type's own description text is used for
     * both message and description, and the exception is marked non-terminal.
     */
    fun BluetoothError(bluetoothErrorType: BluetoothErrorType): HMSException {
        return HMSException(
            code = if(bluetoothErrorType == BluetoothErrorType.NO_BLUETOOTH_CONNECT_PERMISSION)
                3012
            else
                3013,
            name = "Bluetooth Inaccessible",
            action = Action.NONE.toString(),
            message = bluetoothErrorType.description,
            description = bluetoothErrorType.description,
            isTerminal = false,
        )
    }

    /**
     * Names the SDK operation an error happened in. Factories store it via toString(), which for
     * an enum is the constant name, so Action.JOIN becomes "JOIN" in the action field and in
     * templated messages such as "[JOIN]: ...".
     */
    enum class Action {
        NONE,
        TRACK,
        INIT,
        PUBLISH,
        JOIN,
        PREVIEW,
        SUBSCRIBE,
        GET_TOKEN,
        GET_LAYOUT_CONFIG,
        DATA_CHANNEL_SEND
    }

    /**
     * Errors for the signalling websocket; both functions share one signature, so a call site can
     * switch between them by name alone.
     */
    object WebSocketConnectionErrors {
        /**
         * Fixed generic message, with context in description and the underlying exception in e.
         * Kotlin evaluates the default HashMap() on each call, so callers that omit params each
         * get their own empty map rather than one shared instance.
         */
        fun GenericConnect(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebSocketConnectionErrors.cGenericConnect,
                name = "GenericConnect",
                action = action.toString(),
                message = "Something went wrong",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Same shape as GenericConnect but with the connection-lost code and message; the message
         * text ends with a trailing space, which is kept as is in the exception.
         */
        fun WebSocketConnectionLost(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebSocketConnectionErrors.cWebSocketConnectionLost,
                name = "WebSocketConnectionLost",
                action = action.toString(),
                message = "Network connection lost ",
                description = description,
                nativeError = e,
                params = params,
            )
        }

    }

    /**
     * Errors for HTTP and init API calls. ServerErrors and ConnectionLost hard-code an "[INIT]:"
     * prefix in the message whatever action is passed, while the action field still records the
     * caller's value.
     */
    object APIErrors {
        fun ServerErrors(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.InitAPIErrors.cServerErrors,
                name = "ServerErrors",
                action = action.toString(),
                message = "[INIT]: Server error",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Differs from ServerErrors only in code, name and message, so the caller decides between
         * the two from how the request failed.
         */
        fun ConnectionLost(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.InitAPIErrors.cConnectionLost,
                name = "ConnectionLost",
                action = action.toString(),
                message = "[INIT]: Network error",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Unlike its siblings, the code comes from the caller rather than ErrorCodes, so
         * HTTPError(404, Action.GET_TOKEN) yields code 404 with action "GET_TOKEN". The message
         * stays "Bad Request" whatever code is given, so the code and description are what tell
         * cases apart.
         */
        fun HTTPError(
            code: Int,
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = code,
                name = "HTTPError",
                action = action.toString(),
                message = "Bad Request",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Builds the invalid-URL error; it does no URL checking itself, so any detail about the
         * bad endpoint has to come through description or e.
         */
        fun InvalidEndpointURL(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.InitAPIErrors.cInvalidEndpointURL,
                name = "InvalidEndpointURL",
                action = action.toString(),
                message = "Endpoint URL is invalid",
                description = description,
                nativeError = e,
                params = params,
            )

        }

        /**
         * Builds the unreachable-endpoint error; it shares its parameters with the other API
         * errors and differs only in code, name and message.
         */
        fun EndpointUnreachable(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.InitAPIErrors.cEndpointUnreachable,
                name = "EndpointUnreachable",
                action = action.toString(),
                message = "Endpoint is not reachable.",
                description = description,
                nativeError = e,
                params = params,
            )

        }

        /**
         * Builds the malformed-token error. The factory never sees the token, so what failed to
         * parse is carried only by description or e.
         */
        fun InvalidTokenFormat(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.InitAPIErrors.cInvalidTokenFormat,
                name = "InvalidTokenFormat",
                action = action.toString(),
                message = "Token is not in proper JWT format",
                description = description,
                nativeError = e,
                params = params,
            )

        }
    }

    /**
     * Errors around creating and publishing local media tracks. Several of these set isTerminal,
     * and its default differs from function to function, so check each one before reusing it for a
     * new case.
     */
    object TracksErrors {

        /**
         * The parameter named message is stored as description, while the message field is always
         * "[PUBLISH]: Something went wrong" whatever action is passed. The error is terminal by
         * default unless the caller passes isTerminal = false.
         */
        fun GenericTrack(
            action: Action,
            message: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap(),
            isTerminal: Boolean = true
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cGenericTrack,
                name = "GenericTrack",
                action = action.toString(),
                message = "[PUBLISH]: Something went wrong",
                description = message,
                nativeError = e,
                isTerminal = isTerminal,
                params = params
            )
        }


        /**
         * deviceInfo has no default and replaces the {device_type} placeholder, so "camera" gives
         * "[PUBLISH]: No permission to access capture device - camera". Non-terminal unless the
         * caller overrides it.
         */
        fun CantAccessCaptureDevice(
            action: Action,
            deviceInfo: String,
            description: String = "",
            isTerminal: Boolean = false,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cCantAccessCaptureDevice,
                name = "CantAccessCaptureDevice",
                action = action.toString(),
                message = "[PUBLISH]: No permission to access capture device - {device_type}".replace(
                    "{device_type}",
                    deviceInfo
                ),
                description = description,
                nativeError = e,
                isTerminal = isTerminal,
                params = params
            )
        }

        /**
         * Code 3002 is written inline rather than taken from ErrorCodes. face is interpolated
         * directly, so "front" gives "Couldn't find front facing camera. Please restart your
         * device". Non-terminal unless overridden.
         */
        fun CantFindCameraIdForParticularFace(
            action: Action,
            face: String,
            description: String = "",
            isTerminal: Boolean = false,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 3002,
                name = "CantFindCameraIdForParticularFace",
                action = action.toString(),
                message = "Couldn't find $face facing camera. Please restart your device",
                description = description,
                nativeError = e,
                isTerminal = isTerminal,
                params = params
            )
        }


        /**
         * isTerminal is fixed to false and is not a parameter, so callers cannot make this error
         * terminal.
         */
        fun PeerConnectionFactoryDisposed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cPeerConnectionFactoryDisposed,
                name = "PeerConnectionFactoryDisposed",
                action = action.toString(),
                message = "[PUBLISH]: Peer Connection Factory Disposed",
                description = description,
                nativeError = e,
                isTerminal = false,
                params = params
            )
        }

        /**
         * Labels a request for neither audio nor video, per its message; isTerminal is left to
         * HMSException's default.
         */
        fun NothingToReturn(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cNothingToReturn,
                name = "NothingToReturn",
                action = action.toString(),
                message = "There is no media to return. Please select either video or audio or both.",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The message ties this to simulcast requested without video settings; the factory checks
         * no settings itself and only labels what the caller found.
         */
        fun InvalidVideoSettings(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cInvalidVideoSettings,
                name = "InvalidVideoSettings",
                action = action.toString(),
                message = "Cannot enable simulcast when no video settings are provided",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The factory enforces nothing about codecs; it only labels a mid-call codec change the
         * caller has already detected.
         */
        fun CodecChangeNotPermitted(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.TracksErrors.cCodecChangeNotPermitted,
                name = "CodecChangeNotPermitted",
                action = action.toString(),
                message = "Codec can't be changed mid call.",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Code 3011 is inline, and name and message are the same fixed text, so detail lives only
         * in description and e.
         */
        fun MicCaptureFailed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 3011,
                name = "Mic Capture Failed",
                action = action.toString(),
                message = "Mic Capture Failed",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Turns a server's prefer-layer error response into an exception: a null code becomes 0
         * and a null message becomes an empty string. data is interpolated as is, so a null data
         * prints as "Data: null". action defaults to NONE, and no cause or params are set.
         */
        fun PreferLayerFailed(
            preferStateResponseError: PreferStateResponseError,
            action: Action = Action.NONE
        ) =
            HMSException(
                code = preferStateResponseError.code ?: 0,
                name = "Prefer Layer failed",
                action = action.toString(),
                message = preferStateResponseError.message ?: "",
                description = "Prefer layer change failed. Data: ${preferStateResponseError.data}",
            )

        /**
         * Fallback when prefer-layer fails without a usable error response. It shares the name
         * "Prefer Layer failed" with the other two prefer-layer errors, so code 3014 is what
         * distinguishes it.
         */
        fun PreferLayerFailedUnknownError(
            action: Action = Action.NONE
        ) =
            HMSException(
                code = 3014,
                name = "Prefer Layer failed",
                action = action.toString(),
                message = "Unknown prefer layer error",
                description = "Unknown error for prefer layer",
            )

        /**
         * Same name as the two above, told apart by code 3015; its description ties it to the
         * server never acknowledging the request. No cause or params are attached.
         */
        fun PreferLayerTimeoutError(
            action: Action = Action.NONE
        ) =
            HMSException(
                code = 3015,
                name = "Prefer Layer failed",
                action = action.toString(),
                message = "Prefer layer timed out",
                description = "The server did not acknowledge the request to change the preferred layer.",
            )
    }

    /**
     * Errors from the WebRTC offer/answer exchange and ICE. Each message template starts with
     * "[{action}]", which is replaced by the action's enum name, so the action shows in both the
     * message and the action field.
     */
    object WebrtcErrors {
        /**
         * With Action.PUBLISH the message becomes "[PUBLISH]: Failed to create offer. ", trailing
         * space included.
         */
        fun CreateOfferFailed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebrtcErrors.cCreateOfferFailed,
                name = "CreateOfferFailed",
                action = action.toString(),
                message = "[{action}]: Failed to create offer. ".replace(
                    "{action}",
                    action.toString()
                ),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Same template pattern as CreateOfferFailed; with Action.SUBSCRIBE the message is
         * "[SUBSCRIBE]: Failed to create answer. ".
         */
        fun CreateAnswerFailed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebrtcErrors.cCreateAnswerFailed,
                name = "CreateAnswerFailed",
                action = action.toString(),
                message = "[{action}]: Failed to create answer. ".replace(
                    "{action}",
                    action.toString()
                ),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The message text always says "offer"; the action prefix and description are what show
         * which exchange was being applied locally.
         */
        fun SetLocalDescriptionFailed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebrtcErrors.cSetLocalDescriptionFailed,
                name = "SetLocalDescriptionFailed",
                action = action.toString(),
                message = "[{action}]: Failed to set offer. ".replace(
                    "{action}",
                    action.toString()
                ),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Mirrors SetLocalDescriptionFailed for the remote side, with a message that always says
         * "answer".
         */
        fun SetRemoteDescriptionFailed(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebrtcErrors.cSetRemoteDescriptionFailed,
                name = "SetRemoteDescriptionFailed",
                action = action.toString(),
                message = "[{action}]: Failed to set answer. ".replace(
                    "{action}",
                    action.toString()
                ),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The message reports the ICE connection state as FAILED under the action prefix and,
         * unlike the offer/answer messages, has no trailing space.
         */
        fun ICEFailure(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebrtcErrors.cICEFailure,
                name = "ICEFailure",
                action = action.toString(),
                message = "[{action}]: Ice connection state FAILED".replace(
                    "{action}",
                    action.toString()
                ),
                description = description,
                nativeError = e,
                params = params
            )
        }

    }


    /**
     * Errors tied to requests sent over the websocket, including failures the server reports back
     * with its own code.
     */
    object WebsocketMethodErrors {

        /**
         * Passes the server's code straight through, and description fills both the {server_error}
         * slot and the description field. For code 400, Action.JOIN and description "bad role",
         * the message is "[JOIN]: bad role". description has no default here.
         */
        fun ServerErrors(
            code: Int,
            action: Action,
            description: String,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = code,
                name = "ServerErrors",
                action = action.toString(),
                message = "[$action]: {server_error}".replace("{server_error}", description),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The message is fixed to the "[JOIN]:" prefix whatever action is passed.
         */
        fun AlreadyJoined(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.WebsocketMethodErrors.cAlreadyJoined,
                name = "AlreadyJoined",
                action = action.toString(),
                message = "[JOIN]: You have already joined this room.",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Code 5002 is inline, description defaults to the same text as the message, and
         * isTerminal is fixed to false.
         */
        fun PreviewAlreadyStarted(
            action: Action,
            description: String = "[PREVIEW]: Preview has already been started for this room.",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 5002,
                name = "PreviewAlreadyStarted",
                action = action.toString(),
                message = "[PREVIEW]: Preview has already been started for this room.",
                description = description,
                nativeError = e,
                isTerminal = false,
                params = params
            )
        }


    }


    /**
     * Some generic common sdk internal errors
     */

    object GenericErrors {

        /**
         * Fixed "Client is not connected" message; the specific context goes in description.
         */
        fun NotConnected(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cNotConnected,
                name = "NotConnected",
                action = action.toString(),
                message = "Client is not connected",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Replaces {action} first and {error_info} second, so a description that itself contains
         * "{action}" stays literal. For Action.JOIN and "timeout" the message is "Unknown
         * signalling error: JOIN timeout " with a trailing space. description is required.
         */
        fun Signalling(
            action: Action,
            description: String,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cSignalling,
                name = "Signalling",
                action = action.toString(),
                message = "Unknown signalling error: {action} {error_info} "
                    .replace("{action}", action.toString())
                    .replace("{error_info}", description),
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Catch-all that embeds description in the message and also stores it alone, so "boom"
         * gives "Unknown exception: boom". description is required.
         */
        fun Unknown(
            action: Action,
            description: String,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cUnknown,
                name = "Unknown",
                action = action.toString(),
                message = "Unknown exception: {error_info}"
                    .replace("{error_info}", description),
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Fixed message about the WebRTC engine not being ready; the state the caller found goes
         * in description.
         */
        fun NotReady(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cNotReady,
                name = "NotReady",
                action = action.toString(),
                message = "WebRTC engine is not ready yet",
                description = description,
                nativeError = e,
                params = params
            )
        }


        /**
         * The whole jsonMessage text is embedded in the message, so a large payload makes a large
         * message, while description stays separate.
         */
        fun JsonParsingFailed(
            action: Action,
            jsonMessage: String,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cJsonParsingFailed,
                name = "JsonParsingFailed",
                action = action.toString(),
                message = "Failed to parse JSON message - {json_message}".replace(
                    "{json_message}",
                    jsonMessage
                ),
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Fixed message for a track whose metadata is absent; any identifying detail goes in
         * description or params.
         */
        fun TrackMetadataMissing(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cTrackMetadataMissing,
                name = "TrackMetadataMissing",
                action = action.toString(),
                message = "Track Metadata Missing",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Fixed message for a missing RTC track; detail goes in description or params.
         */
        fun RTCTrackMissing(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cRTCTrackMissing,
                name = "RTCTrackMissing",
                action = action.toString(),
                message = "RTC Track missing",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Fixed message for absent peer metadata; detail goes in description or params.
         */
        fun PeerMetadataMissing(
            action: Action,
            description: String = "",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = ErrorCodes.GenericErrors.cPeerMetadataMissing,
                name = "PeerMetadataMissing",
                action = action.toString(),
                message = "Peer Metadata Missing",
                description = description,
                nativeError = e,
                params = params,
            )
        }


        /**
         * Code 6008 is inline and every parameter has a default, so this can be called with no
         * arguments. The default description gives the reason (peer is null), while the message is
         * the generic not-connected text.
         */
        fun CannotSendMessage(
            action: Action = Action.NONE,
            description: String = "Cannot send message. Peer is null. The sdk must be disconnected from a room.",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 6008,
                name = "CannotSendMessage",
                action = action.toString(),
                message = "Client is not connected",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * The message states the accepted range, but the factory validates nothing; the offending
         * resolution can only be reported through description, which is required.
         */
        fun InvalidResolutionForRtmpStreaming(
            action: Action = Action.NONE,
            description: String,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 6009,
                name = "InvalidRtmpStreamResolution",
                action = action.toString(),
                message = "Invalid resolution for rtmp streaming. Valid values are between 480, 1280. " +
                        "Width and height both cannot be over 720 at the same time.",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Code 6010 is inline, action defaults to NONE, and description is required.
         */
        fun APINotSupported(
            action: Action = Action.NONE,
            description: String,
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 6010,
                name = "APINotSupported",
                action = action.toString(),
                message = "This API is not support on the current Android Version",
                description = description,
                nativeError = e,
                params = params,
            )
        }

        /**
         * Code 6011 with a default description. The message is the same fixed text NotConnected
         * uses, so description carries the poll-specific meaning.
         */
        fun PollQuestionIterationFailure(
            action: Action = Action.NONE,
            description: String = "Poll question iteration failure",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 6011,
                name = "Poll Question Iteration Failure",
                action = action.toString(),
                message = "Client is not connected",
                description = description,
                nativeError = e,
                params = params
            )
        }

        /**
         * Code 6012; same pattern as PollQuestionIterationFailure, with its own default
         * description.
         */
        fun PollNotFound(
            action: Action = Action.NONE,
            description: String = "Poll not found",
            e: Throwable? = null,
            params: HashMap<String, Any> = HashMap()
        ): HMSException {
            return HMSException(
                code = 6012,
                name = "Poll Not Found",
                action = action.toString(),
                message = "Client is not connected",
                description = description,
                nativeError = e,
                params = params
            )
        }
    }

    /**
     * Media plugin errors. These take HMSAction rather than the local Action enum and have no
     * cause or params, so only code, name, action, message and description are set, with inline
     * codes 7001 to 7004.
     */
    object MediaPluginErrors {
        fun PlatformNotSupported(
            action: HMSAction,
            description: String = "",
        ): HMSException {
            return HMSException(
                code = 7001,
                name = "PlatformNotSupported",
                action = action.toString(),
                message = "Check HMS Docs to see the list of supported platforms",
                description = description
            )
        }

        /**
         * Same shape as PlatformNotSupported, code 7002, for a plugin that failed to initialise.
         */
        fun InitFailed(
            action: HMSAction,
            description: String = "",
        ): HMSException {
            return HMSException(
                code = 7002,
                name = "InitFailed",
                action = action.toString(),
                message = "Plugin init failed",
                description = description
            )
        }

        /**
         * Code 7003 for a failure while the plugin processes media.
         */
        fun ProcessingFailed(
            action: HMSAction,
            description: String = "",
        ): HMSException {
            return HMSException(
                code = 7003,
                name = "ProcessingFailed",
                action = action.toString(),
                message = "Plugin processing failed",
                description = description
            )
        }

        /**
         * Code 7004 for adding a plugin while an earlier add is still running.
         */
        fun AddAlreadyInProgress(
            action: HMSAction,
            description: String = "",
        ): HMSException {
            return HMSException(
                code = 7004,
                name = "AddAlreadyInProgress",
                action = action.toString(),
                message = "Plugin add already in progress",
                description = description
            )
        }

    }

    /**
     * Errors from audio output routing.
     */
    object AudioOutputErrors {
        /**
         * Takes no arguments; action is fixed to HMSAction.AUDIO_OUTPUT and the error is
         * non-terminal. A new Throwable carrying the message is created as nativeError on each
         * call, so the exception always has a cause even without an underlying failure.
         */
        fun bluetoothScoInitFailure() =
            HMSException(
                code = 7005,
                name = "BluetoothScoInitFailed",
                action = HMSAction.AUDIO_OUTPUT.toString(),
                message = "Bluetooth Connection Init Failed",
                description = "bluetooth headset is not available or in a processing state",
                nativeError = Throwable("Bluetooth Connection Init Failed"),
                isTerminal = false,
            )
    }

}
