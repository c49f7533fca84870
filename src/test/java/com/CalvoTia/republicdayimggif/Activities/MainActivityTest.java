/*
 * Starts MainActivity under Robolectric and checks the tab titles, the frame button's launch
 * intent and both quote lists. assertRows lays a list out tall enough to bind all thirty rows,
 * then checks the first row's start and the last row's end.
 */
package com.CalvoTia.republicdayimggif.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.CalvoTia.republicdayimggif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance per method, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startShowsBothTabsAndOpensTheFrame() {
        TabLayout tabs = activity.findViewById(R.id.tabid);
        assertEquals(2, tabs.getTabCount());
        assertEquals("English", tabs.getTabAt(0).getText().toString());
        assertEquals("Hindi", tabs.getTabAt(1).getText().toString());

        activity.findViewById(R.id.framebuttonid).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullFrame.class.getName(), started.getComponent().getClassName());
        // 0 is only the fallback for a missing extra; the assert needs the real drawable id.
        assertEquals(R.drawable.frame, started.getIntExtra("Frame", 0));
    }

    @Test
    public void englishTabListsItsThirtyQuotesInOrder() {
        RecyclerView list = activity.findViewById(R.id.engreid);
        assertRows(list, "We celebrate bravery of our ancestors", "I’m thinking of you in a very special way.. Happy Republic Day..");
    }

    @Test
    public void hindiTabListsItsThirtyQuotesInOrder() {
        ((TabLayout) activity.findViewById(R.id.tabid)).getTabAt(1).select();
        // Idling runs the queued tab switch before the Hindi list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.hinreid);
        assertRows(list, " मैं भारत बरस का हरदम अमित सम्मान करता हूँ\n", "भारत माता की जय\n");
    }

    private static void assertRows(RecyclerView list, String firstStart, String lastEnd) {
        assertEquals(30, list.getAdapter().getItemCount());
        // A layout 100000 pixels tall lays out and binds all 30 rows;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        assertTrue(rowText(list, 0).startsWith(firstStart));
        assertTrue(rowText(list, 29).endsWith(lastEnd));
    }

    private static String rowText(RecyclerView list, int position) {
        // The row view is cast straight to TextView, so quote_row's root must itself be the text
        // view.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }
}
