/*
 * Holds the mod's tuning values as plain fields whose names double as property keys, so a new int
 * or boolean field becomes a config key with no other code. load reflects over every declared
 * field and copies in only text that fits the field's type. When no file exists, it writes a fresh
 * one from the defaults. It then raises the two tick intervals and the batch size to at least 1.
 * Any I/O or reflection failure returns an all-default instance instead.
 */
package com.example.forcedmulticore;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Settings from the mod's config file, a properties file with a key for each field.
 */
final class CommonConfig {
    /**
     * Renaming any field changes its property key, so a value saved under the old name is then
     * ignored and the default applies.
     */
    boolean entityPressureGuard = true;
    int entityPressureIntervalTicks = 200;
    int entityWarningThreshold = 2000;
    int entityEmergencyThreshold = 6000;
    boolean autoCleanupLooseEntities = false;
    int maxAutoCleanupPerPass = 500;
    int manualCleanupLimit = 2000;
    boolean parallelEntityAnalysis = true;
    int analysisIntervalTicks = 100;
    int maxEntitiesPerAnalysis = 4096;
    int entityBatchSize = 256;
    /** 0: one less than the logical CPUs. */
    int workerThreads = 0;

    static CommonConfig defaults() {
        return new CommonConfig();
    }

    /** A missing file is written with the defaults; a value that does not parse keeps its default. */
    static CommonConfig load(File file) {
        CommonConfig config = new CommonConfig();
        Properties props = new Properties();
        try {
            // Checked once, before reading, so it decides both whether the file is read and
            // whether defaults are written back.
            boolean missing = !file.exists();
            if (!missing) {
                FileReader in = new FileReader(file);
                props.load(in);
                in.close();
            }
            for (Field field : CommonConfig.class.getDeclaredFields()) {
                // An absent key becomes an empty string, which matches neither pattern below, so
                // that field keeps its default.
                String value = props.getProperty(field.getName(), "").trim();
                if (missing) {
                    // With no file, each default is copied out as text so the new file lists every
                    // key with its starting value.
                    props.setProperty(field.getName(), String.valueOf(field.get(config)));
                } else if (field.getType() == int.class ? value.matches("-?\\d{1,9}") : value.matches("true|false")) {
                    // Ints allow at most nine digits and an optional minus, so every accepted
                    // value fits an int without overflow; booleans must be exactly lower-case true
                    // or false. E.g. entityPressureIntervalTicks=0 is taken here and raised to 1
                    // below, while entityWarningThreshold=x is skipped and stays 2000.
                    field.set(config, field.getType() == int.class ? Integer.valueOf(value) : Boolean.valueOf(value));
                }
            }
            if (missing) {
                // A file with no parent folder makes getParentFile null, and the resulting
                // exception lands in the catch below.
                file.getParentFile().mkdirs();
                FileWriter out = new FileWriter(file);
                // Properties.store also writes a timestamp comment line under this header.
                props.store(out, MultiCoreHelperLegacy.MOD_NAME);
                out.close();
            }
        } catch (Exception ex) {
            MultiCoreHelperLegacy.LOGGER.warn("[MultiCore Helper] Could not read or write " + file, ex);
            // Values already read are discarded; the clamps below are skipped, but every default
            // already meets them.
            return defaults();
        }
        // Only these three are clamped; the other ints keep whatever was read, including zero or
        // negative values.
        config.entityPressureIntervalTicks = Math.max(1, config.entityPressureIntervalTicks);
        config.analysisIntervalTicks = Math.max(1, config.analysisIntervalTicks);
        config.entityBatchSize = Math.max(1, config.entityBatchSize);
        return config;
    }
}
