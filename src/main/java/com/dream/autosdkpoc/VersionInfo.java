/*
 * Holds the SDK version string and logs it once under the AutoSdk tag when the class is first
 * initialised.
 */
package com.dream.autosdkpoc;

import android.util.Log;

/**
 * 版本信息
 */
public class VersionInfo {

    private static final String TAG = "AutoSdk-" + VersionInfo.class.getSimpleName();
    public static String mSdkVersion = "1.0.003";

    static {
        Log.d(TAG, "mSdkVersion: " + mSdkVersion);
    }

    // 调用此方法会触发类加载，由静态块输出版本号
    public static void print() {
    }

}
