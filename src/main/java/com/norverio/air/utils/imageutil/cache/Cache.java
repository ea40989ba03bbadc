/*
 * Abstract base for a cache stored under one directory; subclasses locate, test and delete items
 * by name, and clear() deletes the whole directory through FileUtil.
 */
package com.norverio.air.utils.imageutil.cache;

import com.imnjh.imagepicker.util.FileUtil;

import java.io.File;

public abstract class Cache {

  public abstract File getDirectory();

  public abstract boolean deleteCacheItem(String cacheItemName);

  public abstract String getAbsolutePath(String cacheItemName);

  public abstract boolean exist(String cacheItemName);

  public void clear() {
    FileUtil.deleteDirectory(getDirectory());
  }
}
