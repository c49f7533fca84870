/*
 * Lets the user place a gallery photo inside a decorative frame, then save, share, or set the
 * combined picture as wallpaper. The frame drawable comes from the "Frame" intent extra, and the
 * picked photo goes into a circular image view inside the FrameimageRe layout. The save, share and
 * wallpaper paths all render that layout through viewtoBitmap, so their output matches what is on
 * screen. Saving passes through a storage permission check, and once the permission is granted,
 * onRequestPermissionsResult resumes startSave. An interstitial ad is requested in onCreate and
 * shown as soon as it loads.
 */
package com.CalvoTia.republicdayimggif.Activities;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.CalvoTia.republicdayimggif.R;
import com.CalvoTia.republicdayimggif.Utils.MultiTouchListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;
import com.wangjie.rapidfloatingactionbutton.util.RFABTextUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.dimorinny.floatingtextbutton.FloatingTextButton;

public class FullFrame extends AppCompatActivity implements RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener {

    ImageView frameoimg;
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private static final int Pick_Image = 100;
    private static final int View_Image = 200;
    /**
     * Last picked photo; it is only set after a successful pick.
     */
    Uri imageUri;
    /**
     * Request code checked in onRequestPermissionsResult to resume a pending save.
     */
    private final static int STORAGE_PERMISSION_CODE = 1;
    /**
     * Container holding both frame and photo; its current width and height set the size of every
     * rendered bitmap.
     */
    RelativeLayout FrameimageRe;
    FloatingTextButton SELECTIMAGE;
    private AdView mAdView;
    CircularImageView circularImageView;
    InterstitialAd mInterstitialAd;
    private RapidFloatingActionButton rfaBtn3;
    private RapidFloatingActionHelper rfabHelper3;
    private RapidFloatingActionLayout relativefLayout3;
    Toolbar Toolbar4;
    /**
     * Must be built before loadfullscreenads runs, because that method passes it straight to
     * loadAd.
     */
    AdRequest adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_frame);

        // init must come first: setToolbar4 and rapidFloatingActionButton use views that init
        // looks up, and those fields are null until it runs.
        init();
        setToolbar4();
        rapidFloatingActionButton();
        mAdView = findViewById(R.id.ad_view);
        // Builds the ad request used for the interstitial; the two ids passed to addTestDevice
        // mark those devices to receive test ads.
        adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("499E5D6814D84F31DE9BE39A675945AA").build();
        loadfullscreenads();


        SELECTIMAGE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallry();
            }
        });
    }

    /**
     * Creates a fresh interstitial, starts loading it, and shows it from onAdLoaded, so the ad
     * appears as soon as it arrives rather than at a point chosen by the screen.
     */
    private void loadfullscreenads() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * The isLoaded check makes a call made before loading finishes do nothing.
     */
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void openGallry() {
        // Picks from the external media volume's images, where the user's photos are; the result
        // returns to onActivityResult under Pick_Image.
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, Pick_Image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, which leaves the current photo
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == Pick_Image) {
            imageUri = data.getData();
            // The photo goes into the view inside FrameimageRe, so it appears in the saved, shared
            // and wallpaper bitmaps.
            circularImageView.setImageURI(imageUri);
        }

    }

    public void init() {
        frameoimg = findViewById(R.id.fullframeid);
        circularImageView = findViewById(R.id.inframeid);
        // Resource id of the frame chosen by the caller; it is 0 when the "Frame" extra is
        // missing.
        int frameResId = getIntent().getIntExtra("Frame", 0);
        frameoimg.setImageResource(frameResId);
        circularImageView.setOnTouchListener(new MultiTouchListener());
        SELECTIMAGE = findViewById(R.id.saveBid3);
        FrameimageRe = findViewById(R.id.fraimgreid);
        Toolbar4 = findViewById(R.id.toolbar4);
        rfaBtn3 = findViewById(R.id.activity_main_rfab3);
        relativefLayout3 = findViewById(R.id.FrameReid);
    }

    /**
     * Builds three labelled menu items and binds them, with the button and its layout, through
     * RapidFloatingActionHelper. The click handlers treat 0, 1 and 2 as save, wallpaper and share,
     * the same order the items are added here, so reordering the items here changes which action
     * each one triggers.
     */
    public void rapidFloatingActionButton() {
        RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(getApplicationContext());
        rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
        List<RFACLabelItem> items = new ArrayList<>();

        items.add(new RFACLabelItem<Integer>()
                .setLabel("Save Image")
                .setResId(R.drawable.save_icon)
                .setIconNormalColor(0xffe65c00)
                .setIconPressedColor(0xffbf360c)
                .setLabelColor(0xffe65c00)
                .setWrapper(0)
        );
        items.add(new RFACLabelItem<Integer>()
                .setLabel("Set Wallpaper")
                .setResId(R.drawable.wallpaper_icon)
                .setIconNormalColor(0xffffffff)
                .setIconPressedColor(0xff3e2723)
                .setLabelColor(0xff0000b3)
                .setLabelSizeSp(14)
                .setWrapper(1)
        );

        items.add(new RFACLabelItem<Integer>()
                .setLabel("Share")
                .setResId(R.drawable.share_iconin)
                .setIconNormalColor(0xff008000)
                .setIconPressedColor(0xff0d5302)
                .setLabelColor(0xff008000)
                .setWrapper(2)
        );

        // The 5 dp shadow radius and offset are converted to pixels, so the shadow scales with
        // screen density.
        rfaContent
                .setItems(items)
                .setIconShadowRadius(RFABTextUtil.dip2px(getApplicationContext(), 5))
                .setIconShadowColor(0xff888888)
                .setIconShadowDy(RFABTextUtil.dip2px(getApplicationContext(), 5))
        ;

        // build() returns the helper, which is kept so the click handlers can call toggleContent
        // to collapse the menu.
        rfabHelper3 = new RapidFloatingActionHelper(
                this,
                relativefLayout3,
                rfaBtn3,
                rfaContent
        ).build();
    }


    @Override
    public void onRFACItemLabelClick(int i, RFACLabelItem rfacLabelItem) {
        // Saving needs both the runtime permission and mounted storage. If either check fails,
        // control goes to requestPermission, and the save resumes from onRequestPermissionsResult
        // once the permission is granted.
        if (i == 0) {
            int permisnscode = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permisnscode == PackageManager.PERMISSION_GRANTED && IsExternalStorageWritable()) {
                startSave();
            } else {
                requestPermission();
            }
        } else if (i == 1) {
            // The wallpaper change waits for the Set button because it replaces the device
            // wallpaper; No only closes the dialog.
            new AlertDialog.Builder(this).setTitle("Set as wallpaper").setMessage("Are u sure about set this as Wallpaper").setPositiveButton("Set", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startwall();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        } else if (i == 2) {
            startShare();
        }
        // Collapses the expanded menu after an item is handled, whichever branch ran.
        rfabHelper3.toggleContent();

    }

    @Override
    public void onRFACItemIconClick(int i, RFACLabelItem rfacLabelItem) {
        if (i == 0) {
            int permisnscode = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permisnscode == PackageManager.PERMISSION_GRANTED && IsExternalStorageWritable()) {
                startSave();
            } else {
                requestPermission();
            }

        } else if (i == 1) {
            new AlertDialog.Builder(this).setTitle("Set as wallpaper").setMessage("Are u sure about set this as Wallpaper").setPositiveButton("Set", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startwall();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        } else if (i == 2) {
            startShare();
        } else {
            openGallry();
        }
        rfabHelper3.toggleContent();
    }

    /**
     * Draws the view's current state into a new ARGB_8888 bitmap of the given size, at 4 bytes per
     * pixel; for example, a 1080 by 1080 layout needs about 4.7 MB. createBitmap throws if width
     * or height is 0, which happens before the layout has been measured.
     */
    public static Bitmap viewtoBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the rendered frame as a quality-100 JPEG into the folder from getDisc, creating that
     * folder first. If the folder can't be created, the user is told and nothing is written.
     */
    public void startSave() {
        File file = getDisc();
        if (!file.exists() && !file.mkdirs()) {
            Snackbar.make(relativefLayout3, "Soory can't create directory", Snackbar.LENGTH_SHORT).show();
            return;
        }
        // The yyyyMMddHHmmss pattern yields 14 digits, giving Img plus 14 digits plus .jpg. Two
        // saves within the same second get the same name, and FileOutputStream overwrites the
        // earlier file.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = simpleDateFormat.format(new Date());
        String name = "Img" + date + ".jpg";
        String file_name = file.getAbsolutePath() + "/" + name;
        File new_file = new File(file_name);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new_file);
            Bitmap bitmap = viewtoBitmap(FrameimageRe, FrameimageRe.getWidth(), FrameimageRe.getHeight());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            Snackbar.make(relativefLayout3, "Image Saved", Snackbar.LENGTH_SHORT).show();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs after the try block even when writing failed, asking the media scanner to index the
        // file so gallery apps list it.
        refreshGallry(new_file);
    }

    private void refreshGallry(File new_file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new_file));
        sendBroadcast(intent);
    }

    /**
     * Nested folder under the public Downloads directory; startSave creates it when it is missing.
     */
    private File getDisc() {
        File file1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(file1, "Republic Ray/FrameEdited");
    }

    /**
     * Compresses the rendered frame to JPEG in memory, writes those bytes to ImageDemo.jpg at the
     * root of external storage, and sends a content URI for it through a chooser. Each share
     * rewrites that same file.
     */
    public void startShare() {
        Bitmap bitmap = viewtoBitmap(FrameimageRe, FrameimageRe.getWidth(), FrameimageRe.getHeight());
        Intent intent = new Intent(Intent.ACTION_SEND);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "ImageDemo.jpg");
        // The URI comes from the FileProvider registered under the package name plus ".provider";
        // getUriForFile throws if that provider's configured paths do not cover the file.
        Uri URI = FileProvider.getUriForFile(FullFrame.this, getApplicationContext().getPackageName() + ".provider", f);
        intent.setType("image/jpeg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            Snackbar.make(relativefLayout3, "Sorry can't share image", Snackbar.LENGTH_SHORT).show();
            // Returns before the chooser opens, so no share starts with a file that was not
            // written.
            return;
        }
        // EXTRA_STREAM carries the content URI, and the image/jpeg type limits the chooser to apps
        // that accept JPEG images.
        intent.putExtra(Intent.EXTRA_STREAM, URI);
        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    /**
     * Replaces the device wallpaper with the rendered frame at the layout's current size; the
     * confirmation Snackbar is reached only when setBitmap returns normally.
     */
    public void startwall() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            wallpaperManager.setBitmap(viewtoBitmap(FrameimageRe, FrameimageRe.getWidth(), FrameimageRe.getHeight()));
            Snackbar.make(relativefLayout3, "Set as Wallpaper", Snackbar.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writable means the external storage state equals MEDIA_MOUNTED; a read-only mount or absent
     * storage returns false.
     */
    public boolean IsExternalStorageWritable() {
        String value = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(value)) {
            Log.e("state", "yes this is writable");
            return true;
        }
        return false;
    }


    /**
     * When the user has denied the permission before, shouldShowRequestPermissionRationale is
     * true, and a dialog explains the need first: Allow asks again and Deny only closes the
     * dialog. Otherwise the system prompt appears at once.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(this).setTitle("Permission Required").setMessage("This Permission is needed for save the file please allow it").setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ActivityCompat.requestPermissions(FullFrame.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                }
            })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, which occurs when the request is interrupted, counts as
        // denied here.
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes the save the user started before the permission prompt.
                startSave();
            } else {
                Toast.makeText(this, "PerMission Denied ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets a back chevron and white title texts. setSupportActionBar makes this toolbar the action
     * bar, so its up button reports android.R.id.home to onOptionsItemSelected.
     */
    public void setToolbar4() {
        Toolbar4.setNavigationIcon(getResources().getDrawable(R.drawable.ic_chevron_left_black_24dp));
        Toolbar4.setTitle("Fream");
        Toolbar4.setTitleTextColor(Color.WHITE);
        Toolbar4.setSubtitle("You can select photo from gallery");
        Toolbar4.setSubtitleTextColor(Color.WHITE);
        setSupportActionBar(Toolbar4);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button finishes this screen and returns to the one below it.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
