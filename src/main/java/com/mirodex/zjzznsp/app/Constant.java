/*
 * Holds the backend's app id and base URL; BASE_URL is not final, so tests point it at a mock
 * server.
 */
package com.mirodex.zjzznsp.app;

public class Constant {

    /** The app's id at the shop's backend. */
    public static final int APP_ID = 1;

    /** The shop backend's base URL: this machine's stand-in unless -Dshop.url names another. */
    public static String BASE_URL = System.getProperty("shop.url", "http://127.0.0.1:8086/");
}
