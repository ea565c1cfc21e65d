// Stand-in for WebRTC's Camera2Enumerator: the platform's Camera2 devices, facing and output sizes; its capturers open the
// camera and hand each capture session to the session listener, and deliver no frames.
package org.webrtc;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists cameras through the platform CameraManager and makes capturers that open the chosen camera
 * and run a repeating record request into a surface of their own, so the observer hears of starts
 * and stops but never gets a frame, unlike WebRTC, whose capturer renders into the helper's
 * texture and passes frames on.
 */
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

    /**
     * Takes a session listener beyond WebRTC's device name and events handler, and each configured
     * capture session is handed to it.
     */
    @Override public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler,
                                                        CameraSession.Listener sessionListener) {
        return new Capturer(deviceName, eventsHandler, sessionListener);
    }

    /** Reports starts, stops and switches to its observer; opens the camera while capturing; captures no frames. */
    private class Capturer implements CameraVideoCapturer {
        private String deviceName;
        private final CameraEventsHandler events;
        private final CameraSession.Listener sessionListener;
        private CapturerObserver observer;
        private Handler handler;
        private CameraDevice camera;
        private CameraEnumerationAndroid.CaptureFormat format;
        private boolean capturing;

        Capturer(String deviceName, CameraEventsHandler events, CameraSession.Listener sessionListener) {
            this.deviceName = deviceName;
            this.events = events;
            this.sessionListener = sessionListener;
        }

        @Override public void initialize(SurfaceTextureHelper helper, Context applicationContext, CapturerObserver capturerObserver) {
            observer = capturerObserver;
            handler = helper.getHandler();
        }

        @Override public void startCapture(int width, int height, int framerate) {
            if (capturing) return;
            capturing = true;
            format = new CameraEnumerationAndroid.CaptureFormat(width, height, new CameraEnumerationAndroid.CaptureFormat.FramerateRange(framerate, framerate));
            if (events != null) events.onCameraOpening(deviceName);
            open();
            if (observer != null) observer.onCapturerStarted(true);
        }

        @Override public void stopCapture() {
            if (!capturing) return;
            capturing = false;
            close();
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        private void error(String description) {
            if (events != null) events.onCameraError(description);
        }

        private void open() {
            try {
                cameraManager.openCamera(deviceName, new CameraDevice.StateCallback() {
                    @Override public void onOpened(CameraDevice device) { configure(device); }
                    @Override public void onDisconnected(CameraDevice device) { device.close(); }
                    @Override public void onError(CameraDevice device, int code) { device.close(); error("Camera " + device.getId() + " error " + code); }
                }, handler);
            } catch (CameraAccessException | RuntimeException e) {
                error(e.getMessage());
            }
        }

        private synchronized void close() {
            if (camera != null) camera.close();
            camera = null;
        }

        /** A repeating request into a surface of its own, as a session would render into the helper's texture. */
        private synchronized void configure(CameraDevice device) {
            if (!capturing) { device.close(); return; }
            camera = device;
            try {
                CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                Surface surface = new Surface(new SurfaceTexture(false));
                request.addTarget(surface);
                device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                    @Override public void onConfigured(CameraCaptureSession session) {
                        try {
                            session.setRepeatingRequest(request.build(), null, handler);
                        } catch (CameraAccessException | RuntimeException e) {
                            error(e.getMessage());
                            return;
                        }
                        if (sessionListener != null) sessionListener.onSession(new Camera2Session(request, session, format));
                    }
                    @Override public void onConfigureFailed(CameraCaptureSession session) { error("The capture session could not be configured"); }
                }, handler);
            } catch (CameraAccessException | RuntimeException e) {
                error(e.getMessage());
            }
        }

        /**
         * Ignores the new size and frame rate, where WebRTC restarts capture with them.
         */
        @Override public void changeCaptureFormat(int width, int height, int framerate) {}

        @Override public void switchCamera(CameraSwitchHandler handler, String cameraName) {
            String target = cameraName != null ? cameraName : deviceName;
            boolean known = false;
            for (String n : getDeviceNames()) known |= n.equals(target);
            if (!known) {
                if (handler != null) handler.onCameraSwitchError("No camera named " + target);
                return;
            }
            deviceName = target;
            if (capturing) {
                close();
                open();
            }
            if (handler != null) handler.onCameraSwitchDone(isFrontFacing(target));
        }
    }
}
