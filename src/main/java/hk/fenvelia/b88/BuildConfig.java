package hk.fenvelia.b88;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
