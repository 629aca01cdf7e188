package com.example.forcedmulticore;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the update feed on its own daemon thread and keeps the newest release for this game and
 * loader when it is newer than the running one.
 */
final class ClientUpdateChecker extends Thread {
    /** A placeholder: the system property forcedmulticore.updateUrl names the feed. */
    static final String DEFAULT_URL = "https://example.com/forcedmulticore/updates.json";
    private final Release running = new Release();
    private volatile Result result;

    ClientUpdateChecker(String currentVersion, String gameVersion, String loader) {
        super("MultiCore Helper Update Check");
        setDaemon(true);
        running.version = currentVersion;
        running.game = gameVersion;
        running.loader = loader;
    }

    /** The result once, then null. */
    Result poll() {
        Result found = result;
        result = null;
        return found;
    }

    public void run() {
        try {
            Release latest = running;
            URL feed = new URL(System.getProperty("forcedmulticore.updateUrl", DEFAULT_URL));
            for (Release release : new Gson().fromJson(new InputStreamReader(feed.openStream(), "UTF-8"), Release[].class)) {
                if (running.game.equals(release.game) && running.loader.equalsIgnoreCase(release.loader)
                        && order(release.version).compareTo(order(latest.version)) > 0) {
                    latest = release;
                }
            }
            if (latest != running) {
                result = new Result(running.version, latest.version, latest.url);
            }
        } catch (Exception ex) {
            MultiCoreHelperLegacy.LOGGER.warn("[MultiCore Helper] Update check failed: {}", ex.toString());
        }
    }

    /** Versions compare by their runs of digits, number by number. */
    private static String order(String version) {
        StringBuilder key = new StringBuilder();
        for (Matcher digits = Pattern.compile("\\d+").matcher(version); digits.find();) {
            key.append(String.format("%010d", Long.parseLong(digits.group())));
        }
        return key.toString();
    }

    private static final class Release {
        String version;
        String game;
        String loader;
        String url;
    }

    static final class Result {
        final String currentVersion;
        final String latestVersion;
        final String downloadUrl;

        Result(String currentVersion, String latestVersion, String downloadUrl) {
            this.currentVersion = currentVersion;
            this.latestVersion = latestVersion;
            this.downloadUrl = downloadUrl;
        }
    }
}
