/*
 * Tells whether the microphone can be recorded right now. The permission must be granted and a
 * short voice-communication recording must start. The test recorder is released on every path.
 */
package live.hms.video.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

/** Whether the microphone can be recorded from now (permission granted and not held by another app). */
internal object MicrophoneUtils {
    fun isMicrophoneAccessAvailable(context: Context): Boolean {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) return false
        var record: AudioRecord? = null
        return try {
            val rate = 16000
            val size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            // The buffer is at least rate/5 = 3,200 bytes, which also covers a negative error
            // value from getMinBufferSize.
            record = AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, rate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size.coerceAtLeast(rate / 5))
            if (record.state != AudioRecord.STATE_INITIALIZED) return false
            record.startRecording()
            // This is false when recording could not begin, for example when the microphone is
            // held elsewhere.
            val recording = record.recordingState == AudioRecord.RECORDSTATE_RECORDING
            record.stop()
            recording
        } catch (e: Exception) {
            false
        } finally {
            record?.release()
        }
    }
}
