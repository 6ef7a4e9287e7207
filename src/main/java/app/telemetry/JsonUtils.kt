/*
 * Converts maps, collections and JsonProvider objects into org.json trees by recursing through
 * nested values, and also splits or classifies fully qualified class and package names.
 * toJsonArray and toJsonObject call each other for nested lists and maps. isForeignPackage
 * compares a package name against the namespace of the running process. The object holds no state.
 */
package app.telemetry

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Pair
import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /**
     * A zero-length string counts as empty, but whitespace does not.
     */
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }

    fun toJsonArray(c: Collection<*>): JSONArray {
        val array = JSONArray()
        for (value in c) {
            // Branch order matters because Map and Collection are tested before the leaf types.
            // Any element that matches none of them, including null, is stored as its toString(),
            // so a null element becomes the string "null". Floats are widened to Double.
            when (value) {
                is Map<*, *> -> {
                    array.put(toJsonObject(value))
                }

                is Collection<*> -> {
                    array.put((toJsonArray(value)))
                }

                is JsonProvider -> {
                    array.put((value.toJson()))
                }

                is JSONObject -> {
                    array.put(value)
                }

                is JSONArray -> {
                    array.put(value)
                }

                is Int -> {
                    array.put(value)
                }

                is Long -> {
                    array.put(value)
                }

                is Boolean -> {
                    array.put(value)
                }

                is Float -> {
                    array.put(value.toDouble())
                }

                is Double -> {
                    array.put(value)
                }

                else -> {
                    array.put(value.toString())
                }
            }
        }
        return array
    }

    fun toJsonObject(map: Map<*, *>): JSONObject {
        val obj = JSONObject()
        for ((key, value) in map) {
            // Keys are turned into strings, so a null key becomes "null". If two keys have the
            // same string form, only the later value is kept, because JSONObject.put replaces an
            // existing mapping.
            val strKey = key.toString()
            when (value) {
                is Map<*, *> -> {
                    obj.put(strKey, (toJsonObject(value)))
                }

                is List<*> -> {
                    obj.put(strKey, (toJsonArray(value)))
                }

                is JsonProvider -> {
                    obj.put(strKey, (value.toJson()))
                }

                is JSONObject -> {
                    obj.put(strKey, value)
                }

                is JSONArray -> {
                    obj.put(strKey, value)
                }

                is Int -> {
                    obj.put(strKey, value)
                }

                is Long -> {
                    obj.put(strKey, value)
                }

                is Boolean -> {
                    obj.put(strKey, value)
                }

                is Float -> {
                    obj.put(strKey, value.toDouble())
                }

                is Double -> {
                    obj.put(strKey, value)
                }

                else -> {
                    obj.put(strKey, value.toString())
                }
            }
        }
        return obj
    }

    fun splitFqClassName(fqClassName: String): Pair<String, String> {
        // Trailing empty segments are dropped, so "a.b." splits into a and b. For example,
        // "com.foo.Bar" yields ("com.foo", "Bar"), and a name with no dots yields ("", name). An
        // empty input leaves no parts, so the index lookup throws.
        val packageNameParts =
            fqClassName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val className = packageNameParts.get(packageNameParts.size - 1)

        val packageName = StringBuilder()
        for (i in 0 until packageNameParts.size - 1) {
            if (i > 0) {
                packageName.append('.')
            }
            packageName.append(packageNameParts[i])
        }
        return Pair(packageName.toString(), className)
    }

    fun isForeignPackage(fqPackageName: String): Boolean {
        // Any name that starts with java or android, including javax, counts as foreign without
        // the process being checked.
        if (fqPackageName.startsWith("java") || fqPackageName.startsWith("android")) {
            return true
        }

        // Before API 28 the process name is read through reflection.
        var processName: String?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName()
        } else try {
            val activityThread = Class.forName("android.app.ActivityThread")
            val currentProcessName = activityThread.getDeclaredMethod("currentProcessName")
            processName = currentProcessName.invoke(null) as String
        } catch (e: Exception) {
            // Any reflection failure, including a null result that fails the String cast, falls
            // back to "PID" plus the process id, such as PID1234.
            processName = "PID" + Process.myPid()
        }

        val processNamespace: String? = if (processName != null) {
            // The namespace is the part before the first colon, so "com.app:sync" gives "com.app".
            val parts = processName!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (parts.isNotEmpty()) {
                parts[0]
            } else {
                null
            }
        } else {
            null
        }

        if (processNamespace == null) {
            return false
        }

        // Containment decides the result, not a prefix match. A package "com.app.ui" with
        // namespace "com.app" is local, so the method returns false.
        return !fqPackageName.contains(processNamespace)
    }
}
