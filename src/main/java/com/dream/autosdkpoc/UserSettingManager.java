/*
 * Forwards device queries and LED flashing control to com.dream.autosdk.UserSettingManager through
 * reflection. getInstance lazily creates this wrapper, and its constructor logs the SDK version.
 * Each device method gets the underlying object from getLocalInstance, looks up the same-named
 * method on that object's runtime class and invokes it. Failures are printed and become a default
 * return value instead of being thrown.
 */
package com.dream.autosdkpoc;

import java.lang.reflect.Method;

public class UserSettingManager {
    private static final String TAG = "AutoSdk-" + UserSettingManager.class.getSimpleName();
    /**
     * The four LED ids form the inclusive range 18 to 21 that setLedFlashingMode accepts. Any
     * other id is rejected before a reflective call is made.
     */
    public final static int LED_ID_POC_CALL_HOLD = 18;
    public final static int LED_ID_POC_SEND = 19;
    public final static int LED_ID_POC_RECEIVE = 20;
    public final static int LED_ID_POC_SEND_RECEIVE = 21;

    private static UserSettingManager instance;
    private static Object localInstance;

    private UserSettingManager() {
        VersionInfo.print();
    }

    public static UserSettingManager getInstance() {
        if (instance == null) {
            instance = new UserSettingManager();
        }
        return instance;
    }

    /**
     * Returns the underlying singleton without storing it in localInstance, so the lookup repeats
     * on every call. Returns null if the class or its getInstance method is missing or the call
     * throws. The getDeclaredMethod check makes a missing method fail inside the try, where it is
     * printed.
     */
    private Object getLocalInstance() {
        if (localInstance == null) {
            try {
                Class clazz = Class.forName("com.dream.autosdk.UserSettingManager");
                // 确认底层实现提供 getInstance 方法
                clazz.getDeclaredMethod("getInstance");
                return com.dream.autosdk.UserSettingManager.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localInstance;
    }

    /**
     * Returns false for an out-of-range id, a missing backing object or method, or any failure. A
     * null result fails unboxing and is caught the same way. Example: ledId 17 fails the range
     * test and returns false with no call.
     */
    public boolean setLedFlashingMode(int ledId, boolean isEnable) {
        boolean result = false;
        try {
            if (ledId >= LED_ID_POC_CALL_HOLD && ledId <= LED_ID_POC_SEND_RECEIVE) {
                if (getLocalInstance() != null) {
                    // getDeclaredMethod searches only the runtime class itself, not its
                    // superclasses. setAccessible permits the call even when the target is not
                    // public.
                    Method method = getLocalInstance()
                            .getClass()
                            .getDeclaredMethod("setLedFlashingMode",
                                    int.class, boolean.class);
                    method.setAccessible(true);
                    result = (Boolean) method.invoke(
                            getLocalInstance(),
                            ledId,
                            isEnable
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null when the backing object or method is unavailable or the call fails. GetDevID
     * does the same, while the remaining getters fall back to an empty string.
     */
    public String GetSerialNo() {
        String result = null;
        try {
            if (getLocalInstance() != null) {
                Method method = getLocalInstance()
                        .getClass()
                        .getDeclaredMethod("GetSerialNo");
                method.setAccessible(true);
                result = (String) method.invoke(
                        getLocalInstance()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String GetDevID() {
        String result = null;
        try {
            if (getLocalInstance() != null) {
                Method method = getLocalInstance()
                        .getClass()
                        .getDeclaredMethod("GetDevID");
                method.setAccessible(true);
                result = (String) method.invoke(
                        getLocalInstance()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String GetDevName() {
        // Starts from an empty string, so callers get "" rather than null on failure.
        String result = "";
        try {
            if (getLocalInstance() != null) {
                Method method = getLocalInstance()
                        .getClass()
                        .getDeclaredMethod("GetDevName");
                method.setAccessible(true);
                result = (String) method.invoke(
                        getLocalInstance()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String GetDevCode() {
        String result = "";
        try {
            if (getLocalInstance() != null) {
                Method method = getLocalInstance()
                        .getClass()
                        .getDeclaredMethod("GetDevCode");
                method.setAccessible(true);
                result = (String) method.invoke(
                        getLocalInstance()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String GetIMEI() {
        String result = "";
        try {
            if (getLocalInstance() != null) {
                Method method = getLocalInstance()
                        .getClass()
                        .getDeclaredMethod("GetIMEI");
                method.setAccessible(true);
                result = (String) method.invoke(
                        getLocalInstance()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
