package com.galraren.www.basedata;

/**
 * Build switch read by the network callbacks; in a release build server error text stays hidden.
 */
public final class BuildConfig {

    public static boolean DEBUG = false;
}
