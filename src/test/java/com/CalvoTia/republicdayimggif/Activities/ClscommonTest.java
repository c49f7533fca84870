/*
 * Checks that Clscommon.Log writes its message at error level under the given tag, reading the
 * record back from Robolectric's ShadowLog.
 */
package com.CalvoTia.republicdayimggif.Activities;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClscommonTest {

    @Test
    public void logsAtErrorLevelUnderTheTag() {
        Clscommon.Log("tag", "message");
        // get(0) assumes this call made the tag's first record.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("tag").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("message", item.msg);
    }
}
