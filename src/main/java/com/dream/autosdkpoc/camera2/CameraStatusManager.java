/*
 * Forwards camera encoder, audio recorder, watermark and third-party recording calls to a
 * same-named CameraStatusManager in the com.dream.autosdk package. Each method is looked up by
 * reflection on the object that class's getInstance returns, and failures yield -1, false or null.
 * Starting the video encoder or audio recorder wraps the caller's listener in a proxy implementing
 * the sdk's listener interface and stores the caller-to-proxy pair in a map. Each proxy finds its
 * caller by identity in that map and forwards frames to it, and the matching stop call clears the
 * map.
 */
package com.dream.autosdkpoc.camera2;

import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class CameraStatusManager {

    private static final String TAG = "AutoSdk-" + CameraStatusManager.class.getSimpleName();

    private static CameraStatusManager instance;
    /**
     * Returned by getLocalInstance when non-null; that method returns the sdk object directly and
     * does not assign this field.
     */
    private static Object localInstance;

    /**
     * These watermark keys are passed to the sdk unchanged; this class never reads or checks them
     * itself.
     */
    public static final String WATERMARK_TEXT = "wm_text";
    public static final String WATERMARK_TIME = "wm_time";
    public static final String WATERMARK_LOGO = "wm_logo";
    public static final String WATERMARK_LOCATION = "wm_location";
    public static final String WATERMARK_DEVICE_ID = "wm_device_id";

    /**
     * Caller-side frame listener; a proxy from newVideoFrameAvailableListener calls it with the
     * sdk's bytes and BufferInfo unchanged.
     */
    public interface onVideoFrameAvailableListener{
        void onVideoFrameAvailable(byte[] bytes, MediaCodec.BufferInfo bIn);
    }

    /**
     * Caller-side audio listener; a proxy from newAudioFrameAvailableListener passes the sdk's
     * bytes and offset through unchanged.
     */
    public interface onAudioFrameAvailableListener{
        void onAudioFrameAvailable(byte[] bytes, int offset);
    }

    /**
     * Class objects of the sdk listener interfaces, used as parameter types in the reflective
     * start lookups; when one is null its start method returns -1 before touching the sdk.
     */
    private Class<?> AudioFrameAvailableListenerClass;
    private Class<?> VideoFrameAvailableListenerClass;

    /**
     * A map to link the input onAudioFrameAvailableListener with the auto sdk.
     */
    private Map<onAudioFrameAvailableListener, Object> mAudioFrameAvailableListeners = new HashMap<>();

    /**
     * A map to link the input onVideoFrameAvailableListener with the auto sdk.
     */
    private Map<onVideoFrameAvailableListener, Object> mVideoFrameAvailableListeners = new HashMap<>();

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static CameraStatusManager getInstance() {
        if (null == instance) {
            instance = new CameraStatusManager();
        }
        return instance;
    }

    /**
     * If the audio interface cannot be loaded, the video lookup is skipped too, leaving both
     * fields null and only a stack trace printed.
     */
    private CameraStatusManager() {
        try {
            AudioFrameAvailableListenerClass = Class.forName("com.dream.autosdk.camera2.CameraStatusManager$onAudioFrameAvailableListener");
            VideoFrameAvailableListenerClass = Class.forName("com.dream.autosdk.camera2.CameraStatusManager$onVideoFrameAvailableListener");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms that the sdk class exists and declares getInstance, then returns that call's result
     * without storing it. Every call therefore repeats the reflective check, and the public
     * methods call this several times each. Any failure is caught and localInstance, null unless
     * set, is returned.
     */
    private Object getLocalInstance()
    {
        if (localInstance == null) {
            try {
                Class cls = Class.forName("com.dream.autosdk.camera2.CameraStatusManager");
                // Fails with an exception when the sdk does not provide getInstance
                cls.getDeclaredMethod("getInstance");
                return com.dream.autosdk.camera2.CameraStatusManager.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localInstance;
    }

    /**
     * Proxies hold no reference to their caller; each scans the map for the entry whose value is
     * this very proxy, compared with ==, and forwards to that key. When no entry matches, the
     * frame is dropped silently, for example after onStopVideoEncoder clears the map or before
     * onStartVideoEncoder has stored it.
     */
    private com.dream.autosdk.camera2.CameraStatusManager.onVideoFrameAvailableListener newVideoFrameAvailableListener(){
        return new com.dream.autosdk.camera2.CameraStatusManager.onVideoFrameAvailableListener() {
            @Override
            public void onVideoFrameAvailable(byte[] bytes, MediaCodec.BufferInfo bIn) {
                CameraStatusManager.onVideoFrameAvailableListener listener = null;
                for(CameraStatusManager.onVideoFrameAvailableListener onVideoFrameAvailableListener : mVideoFrameAvailableListeners.keySet()){
                    if(mVideoFrameAvailableListeners.get(onVideoFrameAvailableListener) == this){
                        listener = onVideoFrameAvailableListener;
                        break;
                    }
                }
                if(listener != null){
                    listener.onVideoFrameAvailable(bytes, bIn);
                }
            }
        };
    }

    /**
     * Same identity lookup as the video proxy, over the audio map; audio data is dropped when no
     * entry points to this proxy.
     */
    private com.dream.autosdk.camera2.CameraStatusManager.onAudioFrameAvailableListener newAudioFrameAvailableListener(){
        return new com.dream.autosdk.camera2.CameraStatusManager.onAudioFrameAvailableListener() {
            @Override
            public void onAudioFrameAvailable(byte[] bytes, int offset) {
                CameraStatusManager.onAudioFrameAvailableListener listener = null;
                for(CameraStatusManager.onAudioFrameAvailableListener onAudioFrameAvailableListener : mAudioFrameAvailableListeners.keySet()){
                    if(mAudioFrameAvailableListeners.get(onAudioFrameAvailableListener) == this){
                        listener = onAudioFrameAvailableListener;
                        break;
                    }
                }
                if(listener != null){
                    listener.onAudioFrameAvailable(bytes, offset);
                }
            }
        };
    }

    /**
     * Returns -1 for a null listener, an unloaded sdk interface, an absent sdk, or a lookup or
     * call failure; otherwise returns the sdk's int. getDeclaredMethod searches only the sdk
     * object's own class, so the target must be declared there with six ints followed by the sdk
     * listener type.
     */
    public int onStartVideoEncoder(int fbW, int fbH, int frW, int frH,
                                          int v_w, int v_h, onVideoFrameAvailableListener listener) {
        if (null == listener) {
            Log.e(TAG, "Error, onStartVideoEncoder input listener is null");
            return -1;
        }
        if(null == VideoFrameAvailableListenerClass) {
            Log.e(TAG, "Error, onStartVideoEncoder input listener not supported");
            return -1;
        }
        // A new proxy on every call, so restarting with the same listener overwrites its map value
        // and the earlier proxy then finds no match.
        com.dream.autosdk.camera2.CameraStatusManager.onVideoFrameAvailableListener proxyListener = newVideoFrameAvailableListener();
        try {
            if (getLocalInstance() != null) {
                Method onStartVideoEncoder = getLocalInstance().getClass().getDeclaredMethod("onStartVideoEncoder", int.class, int.class, int.class, int.class,
                         int.class, int.class, VideoFrameAvailableListenerClass);
                onStartVideoEncoder.setAccessible(true);
                Object result = onStartVideoEncoder.invoke(getLocalInstance(), fbW, fbH, frW,
                        frH, v_w, v_h, proxyListener);
                // Stored only after invoke returns, so frames delivered during the call are
                // dropped; if the sdk throws, the map is left unchanged.
                mVideoFrameAvailableListeners.put(listener, proxyListener);
                // Unboxing throws if the sdk returns null or a non-Integer; the catch turns that
                // into -1, but the map entry above has already been stored.
                return (int)result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Clears every video entry only after the sdk call succeeds, so all video proxies stop
     * forwarding; on failure the entries remain and -1 is returned.
     */
    public int onStopVideoEncoder() {
        try {
            if (getLocalInstance() != null) {
                Method onStopVideoEncoder = getLocalInstance().getClass().getDeclaredMethod("onStopVideoEncoder");
                onStopVideoEncoder.setAccessible(true);
                Object result = onStopVideoEncoder.invoke(getLocalInstance());
                mVideoFrameAvailableListeners.clear();
                return (int)result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Audio counterpart of onStartVideoEncoder, with the same -1 cases and the same replacement on
     * restart; the sdk method is found with three ints followed by the sdk audio listener type.
     */
    public int onStartAudioRecoder(int v_w, int v_h, int v_fmt,
                                          onAudioFrameAvailableListener listener) {
        if (null == listener) {
            Log.e(TAG, "Error, onStartAudioRecoder input listener is null");
            return -1;
        }
        if(null == AudioFrameAvailableListenerClass) {
            Log.e(TAG, "Error, onStartAudioRecoder input listener not supported");
            return -1;
        }
        com.dream.autosdk.camera2.CameraStatusManager.onAudioFrameAvailableListener proxyListener = newAudioFrameAvailableListener();
        try {
            if (getLocalInstance() != null) {
                Method onStartAudioRecoder = getLocalInstance().getClass().getDeclaredMethod("onStartAudioRecoder", int.class, int.class, int.class, AudioFrameAvailableListenerClass);
                onStartAudioRecoder.setAccessible(true);
                Object result = onStartAudioRecoder.invoke(getLocalInstance(), v_w, v_h, v_fmt, proxyListener);
                mAudioFrameAvailableListeners.put(listener, proxyListener);
                return (int)result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Mirrors onStopVideoEncoder but clears only the audio map, so video proxies keep forwarding.
     */
    public int onStopAudioRecoder() {
        try {
            if (getLocalInstance() != null) {
                Method onStopAudioRecoder = getLocalInstance().getClass().getDeclaredMethod("onStopAudioRecoder");
                onStopAudioRecoder.setAccessible(true);
                Object result = onStopAudioRecoder.invoke(getLocalInstance());
                mAudioFrameAvailableListeners.clear();
                return (int)result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Show watermark.
     *
     * @param builder CaptureRequest.Builder
     * @param map The Map key means water mark type, such as WATERMARK_TEXT,WATERMARK_TIME etc.
     *            The boolean value means show watermark or not.
     *
     * @return result.
     */
    public boolean showWaterMark(CaptureRequest.Builder builder, Map<String, Boolean> map)
    {
        // The builder and map are passed through as given; false also stands for an absent sdk or
        // any lookup, call or unboxing failure.
        try
        {
            if (getLocalInstance() != null)
            {
                Method showWaterMark = getLocalInstance().getClass().getDeclaredMethod("showWaterMark", CaptureRequest.Builder.class, Map.class);
                showWaterMark.setAccessible(true);
                return (boolean)showWaterMark.invoke(getLocalInstance(), builder, map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Update watermark type and value.
     *
     * @param type can be WATERMARK_TEXT,WATERMARK_TIME etc or watermark type you defined.
     * @param value means watermark value.
     *
     * @return result.
     */
    public boolean updateWaterMark(String type, String value)
    {
        // Type and value reach the sdk unchanged; false also covers an absent sdk or any
        // reflective failure.
        try
        {
            if (getLocalInstance() != null)
            {
                Method updateWaterMark = getLocalInstance().getClass().getDeclaredMethod("updateWaterMark", String.class, String.class);
                updateWaterMark.setAccessible(true);
                return (boolean)updateWaterMark.invoke(getLocalInstance(), type, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the sdk's String, or null when the sdk is absent, the method is missing, or the
     * result is not a String; failures are logged under TAG instead of printed.
     */
    public String startVideoRecordingFor3rdParty()
    {
        try
        {
            if (getLocalInstance() != null)
            {
                Method startVideoRecordingFor3rdParty = getLocalInstance().getClass().getDeclaredMethod("startVideoRecordingFor3rdParty");
                startVideoRecordingFor3rdParty.setAccessible(true);
                return (String) startVideoRecordingFor3rdParty.invoke(getLocalInstance());
            }
        } catch (Exception e) {
            Log.e(TAG, "Not found startVideoRecordingFor3rdParty", e);
        }
        return null;
    }

    /**
     * Returns nothing, so an absent sdk passes silently and a failing call shows only in the log.
     */
    public void stopVideoRecordingFor3rdParty()
    {
        try
        {
            if (getLocalInstance() != null)
            {
                Method stopVideoRecordingFor3rdParty = getLocalInstance().getClass().getDeclaredMethod("stopVideoRecordingFor3rdParty");
                stopVideoRecordingFor3rdParty.setAccessible(true);
                stopVideoRecordingFor3rdParty.invoke(getLocalInstance());
            }
        } catch (Exception e) {
            Log.e(TAG, "Not found stopVideoRecordingFor3rdParty", e);
        }
    }
}
