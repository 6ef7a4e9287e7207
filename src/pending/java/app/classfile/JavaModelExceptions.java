/*
 * Helpers that wrap a message and its cause into a BasicStatus tagged with pluginId and pass it to
 * the status-taking throwException.
 */
package app.classfile;

import app.runtime.BasicStatus;
import app.runtime.StatusInfo;

import org.greenrobot.eclipse.jdt.core.I1Lu4e2811L_2;

public abstract class JavaModelExceptions {
    public static String pluginId = "org.greenrobot.eclipse.jdt.core";

    public static void throwException(StatusInfo status) {
        I1Lu4e2811L_2.Ll丨1();
        throw null;
    }

    public static void throwException(String message, Throwable cause) {
        JavaModelExceptions.throwException(JavaModelExceptions.newException(message, cause));
    }

    /**
     * Builds the status with code 4 and the shared pluginId. Because pluginId is a mutable static,
     * changing it affects every status built afterward.
     */
    public static StatusInfo newException(String message, Throwable cause) {
        return new BasicStatus(4, pluginId, message, cause);
    }
}
