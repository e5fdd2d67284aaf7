/*
 * Gates work on BuildConfig.DEBUG: a task runs only in debug or only in release builds, logDebug
 * writes under "KidsApp" only in debug builds, and tryCatch logs exceptions and swallows them.
 */
package com.mellanix.homeopathyinhindi;

import android.util.Log;

public class StaticHelpers {
    public static void runInDebug(Runnable runnable) {
        if (BuildConfig.DEBUG) {
            runnable.run();
        }
    }

    public static void runInRelease(Runnable runnable) {
        if (!BuildConfig.DEBUG) runnable.run();
    }

    public static void logDebug(Object x) {
        // x.toString() runs only in debug builds, so a null argument throws only there.
        runInDebug(() -> Log.d("KidsApp", x.toString()));
    }

    public static void tryCatch(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            logDebug("TryCatch Error: " + e.getMessage());
        }
    }
}
