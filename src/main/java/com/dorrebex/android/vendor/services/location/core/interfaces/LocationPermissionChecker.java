/*
 * Checks the fine-location runtime permission with ContextCompat and gives callers one shared
 * instance.
 */
package com.dorrebex.android.vendor.services.location.core.interfaces;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether the app may read the precise device location.
 */
public class LocationPermissionChecker {

    @NotNull
    public static final LocationPermissionChecker instance = new LocationPermissionChecker();

    public boolean isPermissionGranted(@NotNull Context context) {
        // Only ACCESS_FINE_LOCATION is checked, so an app holding just coarse location gets false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
