/*
 * Checks camera, external-storage read and fine-location permissions against the constructor's
 * context, and requests the missing ones from the Activity that context must be. One variant just
 * reports the result. The other also shows an informational dialog once all permissions are held,
 * keeping that dialog in a field so it appears at most once per instance.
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

public class RuntimePermissionCheck {
    private Context context;
    AlertDialog alertDialog;

    ArrayList<String> permissionsList;


    /**
     * The same three permissions are checked and requested by both public methods.
     */
    String[] permissionsStr = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,

    };


    int permissionsCount = 0;

    public RuntimePermissionCheck(Context context) {

        this.context = context;

    }


    private boolean hasPermission(Context context, String permissionStr) {
        return ContextCompat.checkSelfPermission(context, permissionStr) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Despite its name, this checks all three permissions, not only location. It returns false
     * after requesting the missing ones, and true when nothing is missing.
     */
    public boolean isLocationPermissionGranted(Context mCtx, int requestPermission) {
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

    /**
     * Same request logic as above, using the given request code. When every permission is already
     * granted, it also calls showPermissionDialog before returning true.
     */
    public boolean isLocationPermissionGrantedTwo(int MENU_CALL_PERMISSION_CODE) {


        List<String> permissionList=new ArrayList<>();
        for(String permissionStr: permissionsStr){
            if (ContextCompat.checkSelfPermission(context, permissionStr)!= PackageManager.PERMISSION_GRANTED){
                permissionList.add(permissionStr);
            }
        }
        if(permissionList.size()>0){
            ActivityCompat.requestPermissions((Activity) context, permissionList.toArray(new String[permissionList.size()]), MENU_CALL_PERMISSION_CODE);
            return false;
        }else {
            showPermissionDialog();
            return true;
        }
    }

    /**
     * The builder is made on every call, but because of the field check below only the first call
     * on an instance shows anything. Its single button just dismisses the dialog.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(context);
        alertDialog.setTitle("Permission required")
                .setMessage("Some permissions are needed to be allowed to use this app without any problems.")

                .setPositiveButton("Ok",(dialog, which) -> {
                    dialog.dismiss();
                });
        // The dialog is created and shown only once
        if(this.alertDialog==null) {
            this.alertDialog = alertDialog.create();
            if (!this.alertDialog.isShowing()) {
                this.alertDialog.show();
            }
        }
    }

}
