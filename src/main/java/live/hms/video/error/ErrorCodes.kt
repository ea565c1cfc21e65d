/*
 * Groups the SDK's integer error codes into nested objects, one per failure area. Each area's
 * codes share a leading thousands digit: 1xxx for the web socket connection, 2xxx for the init
 * API, 3xxx for tracks, 4xxx for WebRTC, 5xxx for web socket methods and 6xxx for generic errors.
 */
package live.hms.video.error

object ErrorCodes {


    object WebSocketConnectionErrors {
        /**
         * These are const vals, so callers compile the number itself into their code, and changing
         * a value needs those callers to be recompiled.
         */
        const val cGenericConnect = 1000
        const val cWebSocketConnectionLost = 1003
    }

    object InitAPIErrors {
        const val cServerErrors = 2000
        const val cInvalidEndpointURL = 2002
        const val cConnectionLost = 2001
        const val cEndpointUnreachable = 2003
        const val cInvalidTokenFormat = 2004
        const val cHTTPError = 2400
    }

    object TracksErrors {
        const val cGenericTrack = 3000
        const val cCantAccessCaptureDevice = 3001
        const val cPeerConnectionFactoryDisposed = 3004
        const val cNothingToReturn = 3005
        const val cInvalidVideoSettings = 3006
        const val cCodecChangeNotPermitted = 3007
    }

    object WebrtcErrors {
        const val cCreateOfferFailed = 4001
        const val cCreateAnswerFailed = 4002
        const val cSetLocalDescriptionFailed = 4003
        const val cSetRemoteDescriptionFailed = 4004
        const val cICEFailure = 4005
    }

    object WebsocketMethodErrors {
        /**
         * Shares its name with InitAPIErrors.cServerErrors but holds 5000 instead of 2000, so
         * callers must qualify it with the enclosing object.
         */
        const val cServerErrors = 5000
        const val cAlreadyJoined = 5001
    }

    object GenericErrors {
        const val cNotConnected = 6000
        const val cSignalling = 6001
        const val cUnknown = 6002
        const val cNotReady = 6003
        const val cJsonParsingFailed = 6004
        const val cTrackMetadataMissing = 6005
        const val cRTCTrackMissing = 6006
        const val cPeerMetadataMissing = 6007
    }
}
