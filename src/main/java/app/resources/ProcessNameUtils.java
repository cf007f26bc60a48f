/*
 * Reads the current process name from /proc/<pid>/cmdline and returns null on any failure.
 */
package app.resources;

import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessNameUtils {
    public static String getProcessName() {
        try {
            return readCmdline(Process.myPid());
        } catch (Exception e) {
            return null;
        }
    }

    private static String readCmdline(int pid) {
        String cmdline;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline has no newline, so readLine returns its whole content, including the NUL
            // bytes that separate arguments; an empty file gives null.
            cmdline = reader.readLine();
            // trim strips the trailing NUL because it sorts below a space; NULs between arguments
            // remain.
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }
        } catch (Throwable e2) {
            e2.printStackTrace();
            // On failure the reader is closed here and null is returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            return null;
        }
        // Only the success path reaches this point, so reader is non-null here.
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cmdline;
    }
}
