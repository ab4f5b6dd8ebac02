package com.zennovex.batterybrowser;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
