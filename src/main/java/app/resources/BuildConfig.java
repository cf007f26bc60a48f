package app.resources;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.britenia.ability";
    public static final String BUILD_TYPE = "release";
}
