/*
 * Copies the 64-bit and 32-bit preload libraries from the app's assets into the vmb directory,
 * each under its asset name, and marks both executable.
 */
package com.calvitia.sdk.context;

import android.content.Context;
import android.content.res.AssetManager;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.InputStream;

public class PreloadLibraries {

    public static void preload(Context context) {
        try {

            File vmbDir = HostEnvironment.getVmbDir();

            //拷贝64位的libpreload64.so
            File file = new File(vmbDir, "libpreload64.so");
            // Copies only when the file is missing or empty, so an existing non-empty file is
            // kept. setExecutable still runs on every call.
            if (!file.exists() || file.length() <= 0) {
                //拷贝64位的libpreload64.so
                AssetManager assets = context.getAssets();
                InputStream in = assets.open(file.getName());
                FileUtils.copyInputStreamToFile(in, file);
            }
            file.setExecutable(true);

            //拷贝32位的libpreload32.so
            File file32 = new File(vmbDir, "libpreload32.so");
            if (!file32.exists() || file32.length() <= 0) {
                //拷贝32位的libpreload32.so
                AssetManager assets = context.getAssets();
                InputStream in32 = assets.open(file32.getName());
                FileUtils.copyInputStreamToFile(in32, file32);
            }
            file32.setExecutable(true);
        } catch (Exception e) {
            // Both copies share this handler, so a failure on the 64-bit copy also skips the
            // 32-bit one.
            AppLogger.e(e);
        }
    }
}
