/*
 * Static helpers that choose between newer theme-aware framework calls and their older forms based
 * on the running SDK level, so callers need no version checks of their own.
 */
package com.dorvetix.targettracker.utility.customProgress;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.view.Window;

public class AppCompatUtils {

    private static final String TAG = AppCompatUtils.class.getName();

    /**
     * Below Android M (API 23) the two-argument getColor is unavailable, so the older call is
     * used; from M on, a null theme is passed.
     */
    public static int getColor(Resources res, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return res.getColor(color);
        } else {
            return res.getColor(color, null);
        }
    }

    /**
     * The theme argument only takes effect on M and later, because older versions fall back to the
     * themeless call.
     */
    public static int getColor(Resources res, int color, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return res.getColor(color);
        } else {
            return res.getColor(color, theme);
        }
    }

    public static Drawable getDrawable(Resources res, int drawable) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return res.getDrawable(drawable);
        } else {
            return res.getDrawable(drawable, null);
        }
    }

    public static Drawable getDrawable(Resources res, int drawable, Resources.Theme theme) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return res.getDrawable(drawable);
        } else {
            return res.getDrawable(drawable, theme);
        }
    }

    /**
     * From Jelly Bean (API 16) the listener is removed with removeOnGlobalLayoutListener; older
     * versions only have the misspelled removeGlobalOnLayoutListener.
     */
    @SuppressWarnings("deprecation")
    public static void removeViewTreeObserver(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            obs.removeOnGlobalLayoutListener(listener);
        } else {
            obs.removeGlobalOnLayoutListener(listener);
        }
    }


    /**
     * On versions before Lollipop (API 21) there is no status-bar color API, so the call does
     * nothing there.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Window window, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

}
