/*
 * Stores each value as a Java-serialized file named by its key under cacheDir/DiskCache, with an
 * absolute expiry time in milliseconds written in front of it. A read checks that time first and
 * deletes a stale file, so files expire lazily and stay on disk until they are read. The string
 * methods wrap the object pair. Every failure is swallowed: a failed write is lost silently and a
 * failed read returns null.
 */
package com.sky.sea.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Values kept in files under the cache dir, each with its time to live in minutes. */
public class DiskCache {
    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
    }

    public static DiskCache get(Context context) {
        File dir = new File(context.getCacheDir(), "DiskCache");
        // Runs on every get, so a cache dir cleared by the system is recreated.
        dir.mkdirs();
        return new DiskCache(dir);
    }

    public void putObject(String key, Serializable value, int minutes) {
        // The key is used directly as the file name, so writing the same key replaces the earlier
        // value.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            // For example, minutes 30 stores now + 1,800,000 ms, and a negative count is already
            // stale when read.
            out.writeLong(System.currentTimeMillis() + minutes * 60000L);
            out.writeObject(value);
        } catch (Exception e) {
        }
    }

    public Object getAsObject(String key) {
        File f = new File(dir, key);
        if (!f.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            if (in.readLong() < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void putString(String key, String value, int minutes) {
        putObject(key, value, minutes);
    }

    public void put(String key, String value, int minutes) {
        putObject(key, value, minutes);
    }

    public String getAsString(String key) {
        Object o = getAsObject(key);
        // A value of another type under the key reads as null here.
        return o instanceof String ? (String) o : null;
    }
}
