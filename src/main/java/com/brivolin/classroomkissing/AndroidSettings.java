/*
 * Holds the name of the preferences store used on the Android side.
 */
package com.brivolin.classroomkissing;

public class AndroidSettings {
    public static final String PREFS_NAME = "Settings";
}
