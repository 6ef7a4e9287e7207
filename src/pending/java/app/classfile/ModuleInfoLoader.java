/*
 * Builds a ModuleKeyEntry for a root and reads the module descriptor that key points at. buildKey
 * derives the key's paths and '|'-joined locator from the root. readModuleInfoFromJar opens the
 * archive at the key's pathText through the shared JavaModelManager, reads module-info.class, and
 * parses it with ClassBytesReader using the key's locator. Both loadModuleInfo entry points
 * delegate there, turning a missing file into JavaModelException code 985.
 */
package app.classfile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.runtime.ProgressMonitor;
import app.runtime.ResourcePath;
import app.runtime.SimplePath;

import app.archive.ZipEntries;

import org.greenrobot.eclipse.core.runtime.CoreException;
import org.greenrobot.eclipse.jdt.core.JavaModelException;
import org.greenrobot.eclipse.jdt.internal.compiler.env.lIiu4e28I_2;
import org.greenrobot.eclipse.jdt.internal.core.JavaModelManager;
import org.greenrobot.eclipse.jdt.internal.core.Lil_2;
import org.greenrobot.eclipse.jdt.internal.core.iIlLiL_2;
import org.greenrobot.eclipse.jdt.internal.core.u4e28lL_2;
import org.greenrobot.eclipse.jdt.internal.core.u4e28u4e28u4e281u4e28_2;

import app.checks.Assertions;
import app.classreader.ClassBytesReader;
import app.nodes.CacheNames;

public abstract class ModuleInfoLoader {
    /**
     * Always passes true as the third argument. Only FileNotFoundException is translated here;
     * other JavaModelExceptions propagate unchanged.
     */
    public static lIiu4e28I_2 loadModuleInfo(ModuleKeyEntry key, boolean fullParse) throws JavaModelException {
        try {
            return readModuleInfoFromJar(key, fullParse, true);
        }
        catch (FileNotFoundException e) {
            throw new JavaModelException(e, 985);
        }
    }

    /**
     * Uses the root reported by the element itself.
     */
    public static ModuleKeyEntry createKey(u4e28lL_2 element) {
        return buildKey(element.丨L(), element);
    }

    public static ModuleKeyEntry buildKey(u4e28u4e28u4e281u4e28_2 root, u4e28lL_2 element) {
        String index;
        // A root with no cache location gets no key, and readModuleInfoFromJar turns a null key
        // into a null result.
        ResourcePath rootPathOps = CacheNames.locationOf(root);
        if (rootPathOps == null) {
            return null;
        }
        ResourcePath rootPath = root.getPath();
        char[] moduleName = null;
        if (root instanceof Lil_2) {
            String relativePath = ((Lil_2)root).I1i1LL1("module-info.class");
            // The locator is root.i1() + '|' + relative path; for example "lib" and
            // "m/module-info.class" give "lib|m/module-info.class". This separator is what
            // hasDelimiter checks later.
            index = new StringBuilder(String.valueOf(root.i1())).append('|').append(relativePath).toString();
        } else {
            // other root kinds end in an exception
            rootPathOps.append("module-info.class");
            rootPath.append("module-info.class").toString();
            element.lI11lLL();
            throw null;
        }
        // moduleRef is filled only for iIlLiL_2 roots and stays null for others.
        if (root instanceof iIlLiL_2) moduleName = root.IL1Iii().toCharArray();
        return new ModuleKeyEntry(rootPathOps.toString().toCharArray(), moduleName, rootPath.toString().toCharArray(), index.toCharArray());
    }

    public static lIiu4e28I_2 loadModuleInfoOrFail(ModuleKeyEntry key, ProgressMonitor monitor) throws JavaModelException {
        // Always requests a full parse.
        return loadModuleInfo(key, true);
    }

    public static lIiu4e28I_2 readModuleInfoFromJar(ModuleKeyEntry key, boolean fullParse, boolean preserveTimestamp) throws JavaModelException, FileNotFoundException {
        if (key == null) {
            return null;
        }
        // Keys must carry a '|' in their locator, as buildKey produces; any other key fails the
        // assertion.
        if (!key.hasDelimiter()) {
            Assertions.fail();
            throw null;
        }
        ZipFile zip = null;
        try {
            ZipEntry entry;
            JavaModelManager manager = JavaModelManager.丨丨丨丨();
            zip = manager.iiIIi丨11(new SimplePath(new String(key.pathText)), preserveTimestamp);
            // An archive without module-info.class yields null, and the finally block still
            // releases it.
            if ((entry = zip.getEntry("module-info.class")) == null) return null;
            byte[] bytes;
            try {
                bytes = ZipEntries.readBytes(entry, zip);
            }
            catch (IOException e) {
                throw new JavaModelException(e, 985);
            }
            ClassBytesReader reader = new ClassBytesReader(bytes, key.locator, fullParse);
            lIiu4e28I_2 module = reader.readModule();
            return module;
        }
        catch (CoreException e) {
            throw new JavaModelException(e);
        }
        finally {
            // Runs on every exit path, including the early null return and the case where opening
            // threw before zip was assigned, so ILL may receive null.
            JavaModelManager.丨丨丨丨().ILL(zip);
        }
    }
}
