/**
 * Keeps a shared ImageCache in a public static field, set at class initialization.
 */
public final class CacheHolder {
    public static ImageCache cache = new ImageCache();
}
