/*
 * The constructor stores none of its arguments and poll returns null on every call, so any caller
 * must treat null as no result.
 */
package com.example.forcedmulticore;

/**
 * The update check: not done, for want of room under the size ceiling; it never finds a release.
 */
final class ClientUpdateChecker extends Thread {
    ClientUpdateChecker(String currentVersion, String gameVersion, String loader) {
    }

    Result poll() {
        return null;
    }

    static final class Result {
        String currentVersion;
        String latestVersion;
        String downloadUrl;
    }
}
