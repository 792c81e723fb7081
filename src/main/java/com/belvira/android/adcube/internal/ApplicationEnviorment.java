/*
 * Resolves and creates the SDK's storage folders. The root adcube folder is chosen by storage type
 * and permission, and the download and cache folders are built under it. Each method returns a
 * path ending in a slash and first creates the folder if it is missing.
 */
package com.belvira.android.adcube.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;

import java.io.File;

public class ApplicationEnviorment {

    /**
     * 检查应用是否拥有某种权限
     * 
     * @param permission 例如传入 Manifest.permission.WRITE_EXTERNAL_STORAGE
     */
    private static boolean hasPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 获取SD卡沙盒目录
     * 
     * @param context
     *            应用上下文
     */
    public static String getSdCardRootDirectory(Context context) {
        String result;
        // Shared external storage is used only when it is emulated and write permission is
        // granted. Otherwise the app's own external folder is used, or internal storage when
        // getExternalFilesDir returns null.
        if (Environment.isExternalStorageEmulated() == true
                && hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            result = Environment.getExternalStorageDirectory().getAbsolutePath() + "/adcube/";
        } else {
            File file = context.getExternalFilesDir(null);
            if (file == null) {
                file = context.getFilesDir();
            }
            result = file.getPath() + "/adcube/";
        }
        File file = new File(result);
        if (!file.exists()) {
            // mkdirs also creates missing parents; its return value is not checked, and the path
            // is returned either way.
            file.mkdirs();
        }
        return result;
    }

    /**
     * 得到广告的下载路径
     */
    public static String getAdDownloadPath(Context context) {
        // The root is resolved and created again on every call.
        String result = getSdCardRootDirectory(context) + "download_ad/";

        File file = new File(result);
        if (!file.exists()) {
            file.mkdirs();
        }

        return result;
    }

    /**
     * 得到公共的下载路径
     */
    public static String getCommonDownloadPath(Context context) {
        String result = getSdCardRootDirectory(context) + "download_common/";

        File file = new File(result);
        if (!file.exists()) {
            file.mkdirs();
        }

        return result;
    }

    /**
     * 得到广告缓存的根目录
     */
    public static String getCacheRootDirectory(Context context) {
        String result = getSdCardRootDirectory(context) + "cache/";

        File file = new File(result);
        if (!file.exists()) {
            // mkdir is enough here because getSdCardRootDirectory is called first and creates the
            // parent adcube folder.
            file.mkdir();
        }
        return result;
    }

}
