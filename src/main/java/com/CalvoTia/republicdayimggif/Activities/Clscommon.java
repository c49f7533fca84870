/*
 * Routes a tag and message to Android's error-level log.
 */
package com.CalvoTia.republicdayimggif.Activities;

import android.util.Log;

public class Clscommon {
    public static void Log(String tag, String message)
    {
        Log.e(tag, message);
    }
}
