/*
 * Bridges hardware key events from the HardKeyManager in the com.dream.autosdk package to caller
 * listeners, calling the sdk's register, unregister and getHardKeyListener methods by reflection.
 * Registering wraps the caller in a proxy implementing the sdk's listener interface and records
 * the caller-to-proxy pair only after the sdk accepts it. Each key callback on a proxy finds its
 * caller by identity among the stored pairs and forwards both flags. Unregistering hands the
 * stored proxy back to the sdk and then drops the pair.
 */
package com.dream.autosdkpoc.hardkey;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class HardKeyManager {

    private final static String TAG = "AutoSdk-" + HardKeyManager.class.getSimpleName();

    private static HardKeyManager instance;
    private static Object localInstance;

    /**
     * When null, register and unregister only log and return, without calling the sdk.
     */
    private Class<?> HardKeyListenerClass;
    /**
     * Keys are caller listeners and values the proxies handed to the sdk; each caller appears at
     * most once, because registerHardKeyListener returns early on an existing key.
     */
    private Map<HardKeyListener, Object> mHardKeyListeners = new HashMap<>();

    /**
     * Caller-side listener; each method receives the keyPressed and longPress flags exactly as the
     * sdk passed them to the proxy.
     */
    public interface HardKeyListener {
        abstract void onPTTInputKeyEvent(boolean keyPressed, boolean longPress);
        abstract void onAlarmInputKeyEvent(boolean keyPressed, boolean longPress);
        abstract void onRecordAudioInputKeyEvent(boolean keyPressed, boolean longPress);
        abstract void onRecordVideoInputKeyEvent(boolean keyPressed, boolean longPress);
        abstract void onShutterInputKeyEvent(boolean keyPressed, boolean longPress);
        abstract void onHighLightsKeyEvent(boolean keyPressed, boolean longPress);
    }

    public static HardKeyManager getInstance() {
        if (instance == null) {
            instance = new HardKeyManager();
        }
        return instance;
    }

    /**
     * A missing sdk interface is only logged, leaving HardKeyListenerClass null.
     */
    private HardKeyManager() {
        try {
            HardKeyListenerClass = Class.forName("com.dream.autosdk.hardkey.HardKeyManager$HardKeyListener");
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "exception: " + e.toString());
        }
    }

    /**
     * Checks that the sdk class exists and declares getInstance, then returns that call's result
     * without storing it, so the check repeats on every call. Any failure is caught and
     * localInstance, null unless set, is returned.
     */
    private Object getLocalInstance()
    {
        if (localInstance == null) {
            try {
                Class cls = Class.forName("com.dream.autosdk.hardkey.HardKeyManager");
                // Fails with an exception when the sdk does not provide getInstance
                cls.getDeclaredMethod("getInstance");
                return com.dream.autosdk.hardkey.HardKeyManager.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localInstance;
    }

    /**
     * Maps the sdk's current listener back to a caller. Returns null when the sdk is absent, the
     * call fails, or the sdk holds a listener not created by registerHardKeyListener.
     */
    public HardKeyListener getHardKeyListener() {
        try {
            if (getLocalInstance() != null)
            {
                Method getHardKeyListener = getLocalInstance().getClass().getDeclaredMethod("getHardKeyListener");
                getHardKeyListener.setAccessible(true);
                // The sdk holds the proxy registered for a caller, so the caller whose entry is that
                // proxy is returned. Any other listener gives null.
                Object proxyListener = getHardKeyListener.invoke(getLocalInstance());
                for(HardKeyListener listener : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(listener) == proxyListener){
                        return listener;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every key callback follows one scheme: scan the map for the key whose value is this proxy by
     * ==, then forward the two flags to it. Nothing happens if no key matches, for example after
     * unregistering, or when the sdk calls back before registration has stored the pair.
     */
    private com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener newHardKeyListener(){
        return new com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener() {
            @Override
            public void onPTTInputKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onPTTInputKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onPTTInputKeyEvent) == this){
                        listener = onPTTInputKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onPTTInputKeyEvent(keyPressed, longPress);
                }
            }

            @Override
            public void onAlarmInputKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onAlarmInputKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onAlarmInputKeyEvent) == this){
                        listener = onAlarmInputKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onAlarmInputKeyEvent(keyPressed, longPress);
                }
            }

            @Override
            public void onRecordAudioInputKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onRecordAudioInputKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onRecordAudioInputKeyEvent) == this){
                        listener = onRecordAudioInputKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onRecordAudioInputKeyEvent(keyPressed, longPress);
                }
            }

            @Override
            public void onRecordVideoInputKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onRecordVideoInputKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onRecordVideoInputKeyEvent) == this){
                        listener = onRecordVideoInputKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onRecordVideoInputKeyEvent(keyPressed, longPress);
                }
            }

            @Override
            public void onShutterInputKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onShutterInputKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onShutterInputKeyEvent) == this){
                        listener = onShutterInputKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onShutterInputKeyEvent(keyPressed, longPress);
                }
            }

            @Override
            public void onHighLightsKeyEvent(boolean keyPressed, boolean longPress) {
                HardKeyListener listener = null;
                for(HardKeyListener onHighLightsKeyEvent : mHardKeyListeners.keySet()){
                    if(mHardKeyListeners.get(onHighLightsKeyEvent) == this){
                        listener = onHighLightsKeyEvent;
                        break;
                    }
                }
                if(listener != null){
                    listener.onHighLightsKeyEvent(keyPressed, longPress);
                }
            }

            // The sdk interface declares this extra callback, which has no counterpart in
            // HardKeyListener, so radio key codes stop here.
            @Override
            public void onRadioKeyEvent(int keyCode) {
                //not supported
            }
        };
    }
    /**
     * A null listener or an unloaded sdk interface only logs. If the sdk is absent or its method
     * throws, nothing is stored, so a later call retries with a new proxy.
     */
    public void registerHardKeyListener(HardKeyListener listener) {
        if (null == listener) {
            Log.e(TAG, "Error, registerHardKeyListener input is null");
            return;
        }
        if(null == HardKeyListenerClass) {
            Log.e(TAG, "Error, registerHardKeyListener input class not supported");
            return;
        }
        if (mHardKeyListeners.containsKey(listener)) {
            return;
        }
        // A fresh proxy for each registration, so identity matching ties it to exactly this
        // caller.
        com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener proxyListener = newHardKeyListener();
        try {
            if (getLocalInstance() != null) {
                Method registerHardKeyListener = getLocalInstance().getClass().getDeclaredMethod("registerHardKeyListener", HardKeyListenerClass);
                registerHardKeyListener.setAccessible(true);
                registerHardKeyListener.invoke(getLocalInstance(), proxyListener);
                // Stored only after the sdk accepts the proxy. Registering the same listener again
                // is ignored while its proxy is still stored.
                mHardKeyListeners.put(listener, proxyListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a listener that was never registered or is already removed. The pair is
     * removed only after the sdk call succeeds, so a failing call leaves the caller registered
     * here and its proxy still forwarding.
     */
    public void unregisterHardKeyListener(HardKeyListener listener) {
        if (null == listener) {
            Log.e(TAG, "Error, unregisterHardKeyListener input is null");
            return;
        }
        if(null == HardKeyListenerClass) {
            Log.e(TAG, "Error, unregisterHardKeyListener input class not supported");
            return;
        }
        // The cast holds because the map's values all come from newHardKeyListener in
        // registerHardKeyListener.
        com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener proxyListener = (com.dream.autosdk.hardkey.HardKeyManager.HardKeyListener) mHardKeyListeners.get(listener);
        if(null == proxyListener){
            return;
        }
        try {
            if (getLocalInstance() != null) {
                Method unregisterHardKeyListener = getLocalInstance().getClass().getDeclaredMethod("unregisterHardKeyListener", HardKeyListenerClass);
                unregisterHardKeyListener.setAccessible(true);
                unregisterHardKeyListener.invoke(getLocalInstance(), proxyListener);
                mHardKeyListeners.remove(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
