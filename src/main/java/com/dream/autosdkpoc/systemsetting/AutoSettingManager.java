/*
 * Wraps the platform auto-SDK setting manager so watermark text, values and position can be set
 * and read through reflection. Each public method obtains the platform object through
 * getLocalInstance, looks up the named method on its runtime class and invokes it. Exceptions are
 * logged under TAG instead of thrown, and the getters return -1 in that case.
 */
package com.dream.autosdkpoc.systemsetting;

import android.util.Log;

import java.lang.reflect.Method;

public class AutoSettingManager {
    private static final String TAG = "AutoSdk-AutoSettingManager";

    private static AutoSettingManager instance;
    private static Object localInstance;
    private AutoSettingManager(){
    }
    /**
     * Creates the wrapper lazily on first call and returns that object afterwards.
     */
    public static AutoSettingManager getInstance(){
        if (instance == null) {
            instance = new AutoSettingManager();
        }
        return instance;
    }

    // Resolves the platform AutoSettingManager; the lookup fails when the SDK class is not present.
    private Object getLocalInstance(){
        // This block runs on every call while localInstance is null.
        if (localInstance == null) {
            try {
                // A missing SDK class throws ClassNotFoundException here, which is logged and
                // yields a null result.
                Class<?> mClass =  Class.forName("com.dream.autosdk.systemsetting.AutoSettingManager");
                Method method = mClass.getDeclaredMethod("getInstance");
                return com.dream.autosdk.systemsetting.AutoSettingManager.getInstance();
            } catch (Exception e) {
                Log.e(TAG,Log.getStackTraceString(e));
            }
        }
        return localInstance;
    }
    public void setWaterMark(int r, int g , String text){
        try {
            if(getLocalInstance() != null) {
                // getDeclaredMethod matches only methods declared on the exact runtime class, not
                // inherited ones; lookup or invoke failures are logged and swallowed.
                Method setWaterMark = getLocalInstance().getClass().getDeclaredMethod("setWaterMark", new Class[]{int.class, int.class, String.class});
                setWaterMark.setAccessible(true);
                setWaterMark.invoke(getLocalInstance(), r,g,text);
            }
        } catch (Exception e) {
            Log.e(TAG,Log.getStackTraceString(e));
        }
    }
    public int getWaterMark(StringBuilder text){
        try {
            if(getLocalInstance() != null) {
                Method getWaterMarkMethod = getLocalInstance().getClass().getDeclaredMethod("getWaterMark", StringBuilder.class);
                getWaterMarkMethod.setAccessible(true);
                // The Object result is unboxed by the cast; a null or non-Integer return throws,
                // is caught, and yields -1.
                int res = (int)getWaterMarkMethod.invoke(getLocalInstance(),text);
                return res;
            }
        } catch (Exception e) {
            Log.e(TAG,Log.getStackTraceString(e));
        }
        // Also reached when the platform object is null.
        return -1;
    }
    public void setWaterMarkPosition(int position, int align){
        try {
            if(getLocalInstance() != null) {
                Method setWaterMarkPositionMethod = getLocalInstance().getClass().getDeclaredMethod("setWaterMarkPosition", new Class[]{int.class,int.class});
                setWaterMarkPositionMethod.setAccessible(true);
                setWaterMarkPositionMethod.invoke(getLocalInstance(),position,align);
            }
        } catch (Exception e) {
            Log.e(TAG,Log.getStackTraceString(e));
        }
    }
    public int getWaterMarkPosition(){
        try {
            if(getLocalInstance() != null) {
                Method getWaterMarkPositionMethod = getLocalInstance().getClass().getDeclaredMethod("getWaterMarkPosition");
                getWaterMarkPositionMethod.setAccessible(true);
                int res = (int)getWaterMarkPositionMethod.invoke(getLocalInstance());
                return res;
            }
        } catch (Exception e) {
            Log.e(TAG,Log.getStackTraceString(e));
        }
        // Same -1 fallback as getWaterMark for a null platform object or any exception.
        return -1;
    }
}
