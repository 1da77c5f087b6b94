/*
 * Application class that only publishes the build's channel name as a constant.
 */
package com.mirodex.zjzznsp.base;

import android.app.Application;

public class BaseApplication extends Application {

    /** The channel that this build is published through, sent with orders and user updates. */
    public static final String CHANNEL = "official";
}
