/*
 * Groups the enums that name the player's state, error kinds, playback quality and playback rate
 * under one object. The extension function at the end turns a rate value into a numeric speed
 * multiplier.
 */
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player

object PlayerConstants {

    // MAIN PLAYER STATES

    enum class PlayerState {
        UNKNOWN,
        UNSTARTED,
        ENDED,
        PLAYING,
        PAUSED,
        BUFFERING,
        VIDEO_CUED
    }

    // ERROR CODES

    enum class PlayerError {
        UNKNOWN,
        INVALID_PARAMETER_IN_REQUEST,
        HTML_5_PLAYER,
        VIDEO_NOT_FOUND,
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;
    }

    // PLAYBACK QUALITY

    enum class PlaybackQuality {
        UNKNOWN,
        SMALL,
        MEDIUM,
        LARGE,
        HD720,
        HD1080,
        HIGH_RES,
        DEFAULT
    }

    // PLAYBACK RATE

    enum class PlaybackRate {
        UNKNOWN,
        RATE_0_25,
        RATE_0_5,
        RATE_1, // playing at normal speed
        RATE_1_5,
        RATE_2
    }
}

/**
 * UNKNOWN returns the same 1f as RATE_1, so an unrecognised rate reads as normal speed. For
 * example, RATE_1_5 yields 1.5f and RATE_0_25 yields 0.25f.
 */
fun PlayerConstants.PlaybackRate.toFloat(): Float =
    when(this) {
        PlayerConstants.PlaybackRate.UNKNOWN, PlayerConstants.PlaybackRate.RATE_1 -> 1f
        PlayerConstants.PlaybackRate.RATE_0_25 -> 0.25f
        PlayerConstants.PlaybackRate.RATE_0_5 -> 0.5f
        PlayerConstants.PlaybackRate.RATE_1_5 -> 1.5f
        PlayerConstants.PlaybackRate.RATE_2 -> 2f
    }
