package com.bradelia.bocajuniors;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
