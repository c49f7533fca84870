/*
 * Drives FullFrame under Robolectric through the screen's own views. setUp starts the activity
 * with the frame drawable as the "Frame" extra and drains the main looper, and each test then acts
 * through clicks, activity results, touches and dialog buttons. The helpers share one pattern:
 * click opens the floating menu and presses an item found by its label text, and press clicks a
 * dialog button. Both then idle the looper, so posted work such as dialogs and the ad's load
 * callback has run before anything is asserted.
 */
package com.CalvoTia.republicdayimggif.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalvoTia.republicdayimggif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FullFrameTest {

    /**
     * This is the one permission the save path asks for; the tests use it both to grant access up
     * front and to build permission results.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private FullFrame activity;
    private ImageView circle;
    private File savedDir;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullFrame.class).putExtra("Frame", R.drawable.frame);
        activity = Robolectric.buildActivity(FullFrame.class, intent).setup().get();
        // Runs work the activity posted during setup, such as the ad's load callback, before tests
        // inspect views or logs.
        idle();
        circle = activity.findViewById(R.id.inframeid);
        // The save tests expect images in this folder under public Downloads; its listFiles
        // returns null while the folder does not exist.
        savedDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Republic Ray/FrameEdited");
    }

    @Test
    public void screenShowsFrameToolbarAndAdAndBackCloses() {
        ImageView frame = activity.findViewById(R.id.fullframeid);
        // getCreatedFromResId proves the ImageView shows the drawable passed in the intent extra,
        // not just any image.
        assertEquals(R.drawable.frame, shadowOf(frame.getDrawable()).getCreatedFromResId());
        Toolbar toolbar = activity.findViewById(R.id.toolbar4);
        assertEquals("Fream", toolbar.getTitle());
        assertEquals("You can select photo from gallery", toolbar.getSubtitle());
        assertEquals("Select Image", ((TextView) activity.findViewById(R.id.saveBid3)).getText().toString());
        // show logs the ad unit id, so this proves the activity asked for the full-screen ad with
        // the interstitial_full_screen unit.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.contains(activity.getString(R.string.interstitial_full_screen)));

        // android.R.id.home is the toolbar's up button, and pressing it must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoFillsTheCircleAndCancelLeavesIt() throws Exception {
        activity.findViewById(R.id.saveBid3).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A cancelled pick with no data must leave the circle empty rather than fail.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(circle.getDrawable());

        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8 by 8 PNG in the cache dir gives the result a file URI that can be opened
            // and decoded.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertNotNull(circle.getDrawable());
    }

    @Test
    public void dragMovesThePhoto() {
        // Going down at (10,10) and moving to (60,40) should translate the photo by the finger's
        // travel: 60-10 = 50 in x and 40-10 = 30 in y.
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(50f, circle.getTranslationX(), 0.01f);
        assertEquals(30f, circle.getTranslationY(), 0.01f);
    }

    @Test
    public void pinchScalesThePhoto() {
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Pointer index 1 goes down, packed into the action's pointer-index bits, with the first
        // finger at x 0 and the second at x 100, so the starting span is 100.
        circle.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        // Moving the second finger to x 200 doubles the span from 100 to 200, so the scale should
        // go from 1 to 2 on both axes.
        circle.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 200));
        assertEquals(2f, circle.getScaleX(), 0.01f);
        assertEquals(2f, circle.getScaleY(), 0.01f);
    }

    /**
     * Builds a two-pointer event with pointer ids 0 and 1, the first pointer at (0,0) and the
     * second at (secondX,0). Times, meta and button state, device, edge flags, source and flags
     * are zero, and both precisions are 1.
     */
    private static MotionEvent twoFingers(int action, float secondX) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[1].x = secondX;
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveWritesTodaysJpegAndScansIt() {
        // Granting storage and marking the storage mounted lets the save write straight away, with
        // no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click("Save Image");

        File[] saved = savedDir.listFiles();
        assertEquals(1, saved.length);
        // Only the "Img" prefix with today's yyyyMMdd date and the .jpg suffix are checked; the
        // rest of the name is not pinned down.
        assertTrue(saved[0].getName().startsWith("Img" + new SimpleDateFormat("yyyyMMdd").format(new Date())));
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // Decoding the file proves it holds a real image, not an empty file.
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        assertTrue(shown("Image Saved"));
        // The media scanner broadcast must carry the saved file's own URI.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
    }

    @Test
    public void saveWithoutPermissionAsksThenExplainsAndSavesOnlyWhenGranted() {
        // With no permission granted, save must request it with request code 1 instead of writing.
        click("Save Image");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(STORAGE[0], request.requestedPermissions[0]);
        // A denial fed back through the callback must show the toast and leave the folder
        // uncreated, so listFiles is null.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("PerMission Denied ", ShadowToast.getTextOfLatestToast());
        assertNull(savedDir.listFiles());

        // Once a rationale should be shown, save must show the explanation dialog and not request
        // again until its positive button is pressed; assertSame and assertNotSame compare the
        // last request before and after that press.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        click("Save Image");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertDialog(dialog, "Permission Required", "This Permission is needed for save the file please allow it");
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
        // A grant for request code 1 must run the pending save and leave exactly one file.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, savedDir.listFiles().length);
    }

    @Test
    public void wallpaperAsksThenSetsTheFrameLayout() {
        click("Set Wallpaper");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertDialog(dialog, "Set as wallpaper", "Are u sure about set this as Wallpaper");
        // The negative button must only dismiss the dialog; the second round's positive button is
        // what sets the wallpaper.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());

        click("Set Wallpaper");
        press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        // The wallpaper bitmap must match the fraimgreid view's width and height, which shows it
        // is taken from that view.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(activity.findViewById(R.id.fraimgreid).getWidth(), wallpaper.getWidth());
        assertEquals(activity.findViewById(R.id.fraimgreid).getHeight(), wallpaper.getHeight());
        assertTrue(shown("Set as Wallpaper"));
    }

    @Test
    public void shareSendsTheJpegThroughTheProvider() {
        // A directory sitting at the share file's path makes writing the JPEG fail, so share must
        // show its error text and start nothing.
        File shared = new File(Environment.getExternalStorageDirectory(), "ImageDemo.jpg");
        assertTrue(shared.mkdir());
        click("Share");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown("Sorry can't share image"));
        // Removing the directory lets the second share write the file.
        assertTrue(shared.delete());

        click("Share");
        // The chooser must wrap an ACTION_SEND with a JPEG type and a content URI under the app's
        // provider authority, rather than a file URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.CalvoTia.republicdayimggif.provider", stream.getAuthority());
        // A non-empty file proves the image was written before it was shared.
        assertTrue(shared.length() > 0);
    }

    /** Opens the floating menu and clicks the item's label. */
    private void click(String label) {
        // Opens the floating menu, then idles so any posted work runs before the items are looked
        // up by label.
        activity.findViewById(R.id.activity_main_rfab3).performClick();
        idle();
        // findViewsWithText matches case-insensitive substrings, so this takes the first view
        // whose text contains the label.
        views(label).get(0).performClick();
        idle();
    }

    /**
     * Returns true when any view in the activity's window contains the text.
     */
    private boolean shown(String text) {
        return !views(text).isEmpty();
    }

    private ArrayList<View> views(String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    /**
     * alertTitle is the support AlertDialog's title view id, so the title and message are read
     * from the dialog's own views.
     */
    private static void assertDialog(AlertDialog dialog, String title, String message) {
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Robolectric's paused main looper leaves posted work unrun until it is idled here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
