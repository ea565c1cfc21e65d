// Stand-in for WebRTC's Camera2Enumerator: the platform's Camera2 devices, facing and output sizes; its capturers open no camera.
package org.webrtc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import java.util.ArrayList;
import java.util.List;

public class Camera2Enumerator implements CameraEnumerator {
    private final Context context;
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (Exception e) {
            return new String[0];
        }
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (Exception e) {
            return null;
        }
    }

    @Override public boolean isFrontFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override public boolean isBackFacing(String deviceName) {
        Integer f = facing(deviceName);
        return f != null && f == CameraCharacteristics.LENS_FACING_BACK;
    }

    @Override public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        try {
            CameraCharacteristics c = cameraManager.getCameraCharacteristics(deviceName);
            StreamConfigurationMap map = c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Range<Integer>[] fps = c.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (map == null) return formats;
            int min = 30, max = 30;
            if (fps != null && fps.length > 0) {
                min = fps[0].getLower();
                max = fps[0].getUpper();
                for (Range<Integer> r : fps) if (r.getUpper() > max) { min = r.getLower(); max = r.getUpper(); }
            }
            for (android.util.Size s : map.getOutputSizes(SurfaceTexture.class)) {
                formats.add(new CameraEnumerationAndroid.CaptureFormat(s.getWidth(), s.getHeight(),
                        new CameraEnumerationAndroid.CaptureFormat.FramerateRange(min, max)));
            }
        } catch (Exception e) {
            // an unknown camera has no formats
        }
        return formats;
    }

    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler,
                                                        CameraSession.Listener sessionListener) {
        return new Capturer(deviceName, eventsHandler);
    }

    /** Reports starts, stops and switches to its observer; captures no frames. */
    private class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private boolean capturing;

        Capturer(String deviceName, CameraEventsHandler events) {
            this.deviceName = deviceName;
            this.events = events;
        }

        @Override public void initialize(SurfaceTextureHelper helper, Context applicationContext, CapturerObserver capturerObserver) {
            observer = capturerObserver;
        }

        @Override public void startCapture(int width, int height, int framerate) {
            if (capturing) return;
            capturing = true;
            if (events != null) events.onCameraOpening(deviceName);
            if (observer != null) observer.onCapturerStarted(true);
        }

        @Override public void stopCapture() {
            if (!capturing) return;
            capturing = false;
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override public void changeCaptureFormat(int width, int height, int framerate) {}
        @Override public void dispose() { stopCapture(); }
        @Override public boolean isScreencast() { return false; }

        @Override public void switchCamera(CameraSwitchHandler handler, String cameraName) {
            String target = cameraName != null ? cameraName : deviceName;
            boolean known = false;
            for (String n : getDeviceNames()) known |= n.equals(target);
            if (!known) {
                if (handler != null) handler.onCameraSwitchError("No camera named " + target);
                return;
            }
            deviceName = target;
            if (handler != null) handler.onCameraSwitchDone(isFrontFacing(target));
        }
    }
}
