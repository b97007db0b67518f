package com.brivolin.classroomkissing;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
