/*
 * Decides whether the device looks rooted by running five independent checks and returning true as
 * soon as one finds something. The checks look up package names, look for binary files in a set of
 * directories, parse the output of the mount and getprop shell commands, and inspect the build
 * tags. Shell output goes through reader, which turns a failed or empty command into an empty
 * list, so that check reports false.
 */
package hu.jalnenex.netbankdroid.tools.root

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import java.util.Scanner

import kotlin.collections.emptyList
import kotlin.jvm.JvmStatic

object RootCheckManager {

    /**
     * A getprop line counts as dangerous when it names ro.debuggable with value 1 or ro.secure
     * with value 0, with the value matched in square brackets.
     */
    private val debuggableKeyValue = DangerousKeyValue("ro.debuggable", "1")
    private val secureKeyValue = DangerousKeyValue("ro.secure", "0")

    /**
     * Mount lines are split on single spaces. After M the mount point is token 2 and the options
     * are token 5, so a line needs at least six tokens. Up to and including M they are tokens 1
     * and 3, so four tokens are needed.
     */
    private const val MIN_ARG_SIZE_ABOVE_VERSION_M = 6
    private const val MIN_ARG_SIZE_BELOW_VERSION_M = 4
    private const val MOUNT_POINT_IDX_ABOVE_VERSION_M = 2
    private const val MOUNT_POINT_IDX_BELOW_VERSION_M = 1
    private const val MOUNT_OPTIONS_IDX_ABOVE_VERSION_M = 5
    private const val MOUNT_OPTIONS_IDX_BELOW_VERSION_M = 3

    private data class DangerousKeyValue(val key: String, val value: String)

    private data class MountData(val point: String, val options: String)

    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        /**
         * The checks short-circuit in this order, so later ones, including both shell commands,
         * run only when the earlier ones find nothing.
         */
        return checkPotentiallyDangerousApps(context)
                || checkPaths()
                || checkForDangerousProperties()
                || checkForRWPaths()
                || checkTestKeys()
    }

    private fun checkPotentiallyDangerousApps(context: Context): Boolean {
        return isAnyPackageInstalled(context, Const.packagesToCheck)
    }

    private fun checkPaths(): Boolean {
        return Const.binariesToCheck.any { checkForBinary(it) }
    }

    private fun checkForBinary(filename: String): Boolean {
        // True if the file exists in any listed directory; a directory that does not exist just
        // gives false for that entry.
        return Const.paths.any { File(it, filename).exists() }
    }

    private fun checkTestKeys(): Boolean {
        val tags = Build.TAGS
        // Null or blank build tags count as no finding.
        if (tags != null && !tags.isNullOrBlank()) {
            return tags.contains("test-keys")
        }
        return false
    }

    private fun checkForRWPaths(): Boolean {
        // Each line of mount output is checked on its own; if the command fails, the list is empty
        // and the result is false.
        return reader("mount").any { checkLineForRWPaths(it) }
    }

    private fun checkLineForRWPaths(line: String): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        val arr = line.split(" ")

        // Lines with too few tokens for the layout return false, so
        // readArgumentsForMountPointAndOption never indexes past the end.
        return if ((sdkVersion <= Build.VERSION_CODES.M && arr.size < MIN_ARG_SIZE_BELOW_VERSION_M)
                || (sdkVersion > Build.VERSION_CODES.M && arr.size < MIN_ARG_SIZE_ABOVE_VERSION_M)
        ) false else {
            val mountData = readArgumentsForMountPointAndOption(sdkVersion, arr)
            return hasAnyRwRights(Const.pathsShouldNotBeWritable, mountData)
        }
    }

    private fun hasAnyRwRights(paths: List<String>, mountData: MountData) : Boolean{
        return paths.any {
            // The mount point must match a listed path exactly, ignoring case, and that same mount
            // must list rw among its comma-separated options, e.g. 'rw,seclabel'.
            it.equals(mountData.point, true)
                    && isAnyOptionReadWrite(mountData.options.split(","))
        }
    }

    private fun isAnyOptionReadWrite(options: List<String>): Boolean {
        return options.any { it.equals("rw", true) }
    }

    private fun removeParenthesis(str: String): String {
        return str.replace("(", "").replace(")", "")
    }

    private fun readArgumentsForMountPointAndOption(sdkVersion: Int, args: List<String>): MountData {
        val mountPoint: String
        val mountOptions: String

        if (sdkVersion > Build.VERSION_CODES.M) {
            mountPoint = args[MOUNT_POINT_IDX_ABOVE_VERSION_M]
            // After M the options token is wrapped in parentheses, e.g. '(ro,seclabel)' becomes
            // 'ro,seclabel' before the caller splits it on commas.
            mountOptions = removeParenthesis(args[MOUNT_OPTIONS_IDX_ABOVE_VERSION_M])
        } else {
            mountPoint = args[MOUNT_POINT_IDX_BELOW_VERSION_M]
            mountOptions = args[MOUNT_OPTIONS_IDX_BELOW_VERSION_M]
        }

        return MountData(mountPoint, mountOptions)
    }

    private fun checkForDangerousProperties(): Boolean {
        return isAnyPropertyHasDangerousValue(reader("getprop"))
    }

    private fun isAnyPropertyHasDangerousValue(properties: List<String>?): Boolean {
        // Each getprop line, e.g. '[ro.secure]: [0]', is tested against both pairs; a null list
        // gives false.
        return properties?.any {
            isPropertyHasDangerousValue(it, debuggableKeyValue)
                    || isPropertyHasDangerousValue(it, secureKeyValue)
        } ?: false
    }

    private fun isPropertyHasDangerousValue(property: String, pair: DangerousKeyValue): Boolean {
        // Both are substring tests: the key anywhere in the line and the value inside square
        // brackets. So '[ro.debuggable]: [1]' matches but '[ro.debuggable]: [0]' does not.
        return property.contains(pair.key)
                && property.contains("[${pair.value}]")
    }

    private fun reader(command: String): List<String> {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(command)
            val inputStream = process.inputStream

            if (inputStream == null) {
                emptyList<String>()
            } else {
                // The \A delimiter makes next() return the whole output as one token, which is
                // then split into lines. Empty output makes next() throw NoSuchElementException,
                // which is caught below and gives an empty list.
                Scanner(inputStream).use { it.useDelimiter("\\A").next().split("\n") }
            }
        } catch (e: IOException) {
            emptyList<String>()
        } catch (e: NoSuchElementException) {
            emptyList<String>()
        } finally {
            // The process is destroyed on every path, including after an exception.
            process?.destroy()
        }
    }

    private fun isAnyPackageInstalled(context: Context, packages: List<String>): Boolean {
        return packages.any { isPackageInstalled(context, it) }
    }

    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only whether the lookup succeeds matters; NameNotFoundException means the package is
            // absent.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
