package com.google.android.gms.ads.internal.util;

import android.view.WindowManager;

/**
 * The project's own display-cutout helper (not a Play services class despite its package).
 */
public class CtuGZ3_2 {
    public static void CYtiBw7(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
