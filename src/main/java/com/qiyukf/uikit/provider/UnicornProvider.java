package com.qiyukf.uikit.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * File provider of the service chat; shares camera and download files with other apps.
 */
public class UnicornProvider extends FileProvider {

    /** Authority of the provider in the given app. */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".unicornprovider";
    }
}
