package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the SDK 35 android-all jar lacks:
 * without it, WallpaperManager fails to load under Robolectric (NoClassDefFoundError). Nothing uses it.
 */
public final class WallpaperDescription {
}
