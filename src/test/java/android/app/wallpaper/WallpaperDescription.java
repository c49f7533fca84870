package android.app.wallpaper;

/**
 * Empty test-side stand-in for an API 36 class that Robolectric 4.18.1's ShadowWallpaperManager
 * names; without it WallpaperManager.getInstance fails to load at sdk 35.
 */
public class WallpaperDescription {
}
