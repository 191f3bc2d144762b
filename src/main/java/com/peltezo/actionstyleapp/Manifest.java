/*
 * Constant strings naming the flashlight permission and the app's own JPUSH_MESSAGE permission.
 */
package com.peltezo.actionstyleapp;

public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
        public static final String JPUSH_MESSAGE = "com.peltezo.actionstyleapp.permission.JPUSH_MESSAGE";
    }
}
