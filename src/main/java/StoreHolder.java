/**
 * Keeps a shared ImageBank in a public static field, set at class initialization.
 */
public final class StoreHolder {
    public static ImageBank store = new ImageBank();
}
