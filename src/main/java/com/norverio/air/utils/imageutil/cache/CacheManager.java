/*
 * Lazy singleton giving the image cache: a DirCache over a folder "image" under the app's cache
 * directory, created on first request. Cache items are plain files in that folder, named by the
 * caller, and each operation builds the item's File from the folder and that name.
 */
package com.norverio.air.utils.imageutil.cache;

import com.norverio.air.AppContextC;

import java.io.File;

/**
 * Holds the image cache, a folder "image" under the app's cache directory.
 */
public class CacheManager {

    private static CacheManager instance;

    private Cache imageCache;

    /**
     * Synchronized so that threads calling at the same time share one instance.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized Cache getImageCache() {
        if (imageCache == null) {
            // Needs AppContextC to be available at the first call, since its cache directory roots
            // the folder.
            imageCache = new DirCache(new File(AppContextC.getInstance().getCacheDir(), "image"));
        }
        return imageCache;
    }

    private static class DirCache extends Cache {
        private final File dir;

        DirCache(File dir) {
            this.dir = dir;
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        @Override
        public File getDirectory() {
            return dir;
        }

        @Override
        public boolean deleteCacheItem(String cacheItemName) {
            // Returns false when the item does not exist or cannot be deleted.
            return new File(dir, cacheItemName).delete();
        }

        @Override
        public String getAbsolutePath(String cacheItemName) {
            return new File(dir, cacheItemName).getAbsolutePath();
        }

        @Override
        public boolean exist(String cacheItemName) {
            return new File(dir, cacheItemName).exists();
        }
    }
}
