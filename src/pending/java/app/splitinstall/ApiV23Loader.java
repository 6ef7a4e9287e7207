/*
 * Adds split native library directories to a class loader and delegates split extraction to
 * Api21Loader with zip handling. installNativeLibraryPath merges the new directories into the
 * pathList object's nativeLibraryDirectories list. It then builds path elements for them through
 * the given ElementsMaker and appends those elements, or throws if building reported errors.
 */
package app.splitinstall;

import app.splitinstall2.SplitInstallSupport;

import com.google.android.play.core.splitinstall.internal.zzbh;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ApiV23Loader implements InstallStrategy {
    public static void installNativeLibraryPath(ClassLoader classLoader, Set set, NativeElementsMaker elementsMaker) {
        // An empty set leaves the class loader untouched.
        if (set.isEmpty()) {
            return;
        }
        HashSet hashSet = new HashSet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            // Directories, not files, are added, and the HashSet keeps one entry per directory.
            // Two libraries in one folder add that folder once.
            hashSet.add(((File) it.next()).getParentFile());
        }
        Object pathList = Api21Loader.getPathList(classLoader);
        ReflectiveField directoriesField = ReflectionUtils.findField(pathList, "nativeLibraryDirectories", List.class);
        synchronized (SplitInstallSupport.class) {
            ArrayList arrayList = new ArrayList((Collection) directoriesField.get());
            // Directories already listed are dropped from hashSet, and new ones go after the
            // existing entries, so the current lookup order is kept. hashSet then holds only the
            // new directories, which makePathElements receives below.
            hashSet.removeAll(arrayList);
            arrayList.addAll(hashSet);
            directoriesField.set(arrayList);
        }
        ArrayList errors = new ArrayList();
        Object[] makePathElements = elementsMaker.makePathElements(pathList, new ArrayList(hashSet), null, errors);
        if (errors.isEmpty()) {
            synchronized (SplitInstallSupport.class) {
                ReflectionUtils.getField(pathList, "nativeLibraryPathElements", Object.class).appendAll(Arrays.asList(makePathElements));
            }
            return;
        }
        // Each collected IOException is attached as suppressed to the thrown zzbh. Failures of
        // that reflective call are ignored.
        zzbh exception = new zzbh("Error in makePathElements");
        int size = errors.size();
        for (int i = 0; i < size; i++) {
            IOException iOException = (IOException) errors.get(i);
            try {
                Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(exception, iOException);
            } catch (Exception e) {
            }
        }
        throw exception;
    }

    @Override
    public final boolean performExtraction(ClassLoader classLoader, File file, File file2, boolean z) {
        return zipInstall(classLoader, file, file2, z, "zip");
    }

    @Override
    public final void installSecondaryDexes(ClassLoader classLoader, Set set) {
        installNativeLibraryPath(classLoader, set, new ElementsMakerImpl());
    }

    public static boolean zipInstall(ClassLoader classLoader, File file, File file2, boolean z, String str) {
        return Api21Loader.install(classLoader, file, file2, z, new ElementCollector(), "zip", new ZipVerifier());
    }
}
