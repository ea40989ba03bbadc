// Stand-in for the com.imnjh.imagepicker library (not served here): file helpers.
package com.imnjh.imagepicker.util;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Deletes the directory with everything under it. Returns false if anything stayed.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }
}
