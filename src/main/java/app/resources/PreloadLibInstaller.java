/*
 * Copies the 64-bit and 32-bit preload libraries from the app assets into the preload directory
 * and marks each one executable.
 */
package app.resources;

import android.content.Context;

import java.io.File;

public class PreloadLibInstaller {
    // Copies the preload libraries from the assets if missing and marks them executable
    public static void install(Context context) {
        try {
            File dir = DirectoryProvider.getPreloadDir();
            File f = new File(dir, "libpreload64.so");
            // The asset name is the file name; an existing empty file is written again, while a
            // non-empty one is kept as it is.
            if (!f.exists() || f.length() <= 0) {
                DirectoryGuard.writeToFile(context.getAssets().open(f.getName()), f);
            }
            // This runs even when the file already existed.
            f.setExecutable(true);
            File f2 = new File(dir, "libpreload32.so");
            if (!f2.exists() || f2.length() <= 0) {
                DirectoryGuard.writeToFile(context.getAssets().open(f2.getName()), f2);
            }
            f2.setExecutable(true);
        } catch (Exception e) {
            // Any failure, such as a missing 64-bit asset, is logged and skips the steps after it.
            Logger2.logException(e);
        }
    }
}
