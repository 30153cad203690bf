/*
 * Reports whether a package name contains either of two package-installer package names as a
 * substring; a null name throws NullPointerException.
 */
package com.zenvatro.maxlockapp.services.pro.lock.guard;

class PackageInstallerChecker {
    public static boolean isInstallerPackage(String packageName) {
        return packageName.contains("com.google.android.packageinstaller") || packageName.contains("com.android.packageinstaller");
    }
}
