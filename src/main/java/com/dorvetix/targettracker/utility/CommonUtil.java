package com.dorvetix.targettracker.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.Window;

import com.dorvetix.targettracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Helpers every screen shares: the progress spinner, the network check, e-mail and date
 * formatting, the file of a picked photo, and scaling a photo down before it is shown and uploaded.
 */
public class CommonUtil {
    /** The longest side of a decoded photo, in pixels. */
    private static final int MAX_IMAGE_SIDE = 1024;

    private Context mContext;

    public CommonUtil(Context context) {
        this.mContext = context;
    }

    /** A spinner dialog that the caller shows and dismisses around each call. */
    public Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_progress_spinner);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The backend's start date ("2027-03-05" or "2027-03-05T10:00:00") in the form the date
     * picker writes ("2027-3-5"); a date that does not parse is returned as it is.
     */
    public String parseStartDateForChange(String startDate) {
        if (startDate == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            in.setLenient(false);
            return new SimpleDateFormat("yyyy-M-d", Locale.US).format(in.parse(startDate));
        } catch (ParseException e) {
            return startDate;
        }
    }

    /** Decodes the photo at path, sampled down so that its longest side is near MAX_IMAGE_SIDE. */
    public Bitmap compressImageWithoutQuality(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_IMAGE_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The file path that a picked image's DATA column gave or, where the provider gave none, the
     * path of a copy of the image in the cache folder; null when its content can't be read.
     */
    public String pickedImagePath(Uri uri, String dataPath) {
        if (dataPath != null) {
            return dataPath;
        }
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            File copy = File.createTempFile("Picked_", ".jpg", mContext.getCacheDir());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
