/*
 * Checks whether the camera, external-storage read and fine-location permissions are granted, and
 * asks the system for any that are missing.
 */
package com.dorvetix.targettracker.utility;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RunTimeMultiplePermissionCheck {
    private Context context;
    AlertDialog alertDialog;
    String[] permissionsStr = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };

    public RunTimeMultiplePermissionCheck(Context context) {
        this.context = context;
    }


    /**
     * Returns true only when all three are already granted. Otherwise it requests just the missing
     * ones under requestPermission and returns false, so the user's answer arrives later in the
     * Activity's permission-result callback. The check uses the constructor's context, which must
     * be an Activity because it is cast for the request.
     */
    public boolean isAllPermissionGranted(Context mCtx, int requestPermission) {
        List<String> permissions = new ArrayList<String>();
        for (String permissionStr : permissionsStr) {
            if (ContextCompat.checkSelfPermission(context, permissionStr)!= PackageManager.PERMISSION_GRANTED) {

                permissions.add(permissionStr);
            }
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, permissions.toArray(new String[permissions.size()]), requestPermission);
            return false;
        } else {
            return true;
        }
    }

}
