/*
 * Wraps an optional fixed-size thread pool together with a one-line record of how it was sized.
 * start sizes the pool from the config and starts its threads at once. notStarted builds an
 * instance with no pool, and shutdown stops a pool's workers. describeProperties and describePool
 * build status text from the JVM's properties and the pool's live counters.
 */
package com.example.forcedmulticore;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.logging.log4j.Logger;

/**
 * A started pool of worker threads, or a not-started manager, with the tuning it rests on.
 */
final class WorkerManager {
    /**
     * Read once when the class loads; later changes in available processors are not seen.
     */
    private static final int CPUS = Runtime.getRuntime().availableProcessors();
    /**
     * Null exactly when built with zero threads, which only notStarted does, so every use of the
     * pool here needs a null check first.
     */
    private final ThreadPoolExecutor pool;
    private final TuningReport tuning;

    private WorkerManager(int threads, boolean parallel) {
        // Executors.newFixedThreadPool returns a ThreadPoolExecutor, and the cast gives access to
        // the size and counter methods used in describePool.
        pool = threads == 0 ? null : (ThreadPoolExecutor) Executors.newFixedThreadPool(threads);
        tuning = new TuningReport("logicalCpus=" + CPUS + ", workerThreads=" + threads + ", parallelEntityAnalysis=" + parallel);
    }

    static WorkerManager notStarted(Logger logger) {
        // Passes no config, so the report always reads workerThreads=0 and
        // parallelEntityAnalysis=false.
        return new WorkerManager(0, false);
    }

    static WorkerManager start(CommonConfig config, Logger logger) {
        // A positive setting is capped at the CPU count; zero or negative gives one less than the
        // CPU count, at least 1. E.g. with 8 CPUs, 12 gives 8 and 0 gives 7; with 1 CPU, 0 gives
        // 1.
        WorkerManager manager = new WorkerManager(config.workerThreads > 0 ? Math.min(config.workerThreads, CPUS)
                : Math.max(1, CPUS - 1), config.parallelEntityAnalysis);
        // Starts every core thread now rather than on the first task, so describePool reports the
        // full thread count at once.
        manager.pool.prestartAllCoreThreads();
        return manager;
    }

    TuningReport getTuningReport() {
        return tuning;
    }

    /** The background analysis: not done, for want of room under the size ceiling. */
    TuningReport getLastAnalysis() {
        return new TuningReport("none yet");
    }

    void dispatchEntityAnalysis(List<EntitySnapshot> snapshots, int batchSize) {
    }

    String describeProperties() {
        // Shifting right by 20 turns bytes into whole mebibytes, rounded down; e.g. 1610612736
        // bytes gives 1536.
        return "java=" + System.getProperty("java.version") + ", vm=" + System.getProperty("java.vm.name") + ", os="
                + System.getProperty("os.name") + " " + System.getProperty("os.arch") + ", maxMemory="
                + (Runtime.getRuntime().maxMemory() >> 20) + "MB";
    }

    String describePool() {
        // The pool's counts are approximate and read one after another, so under load they need
        // not agree with each other.
        return pool == null ? "workers: not started" : "workers: threads=" + pool.getPoolSize() + ", active="
                + pool.getActiveCount() + ", queued=" + pool.getQueue().size() + ", completed=" + pool.getCompletedTaskCount();
    }

    void shutdown() {
        if (pool != null) {
            // Interrupts running workers; the queued tasks that shutdownNow hands back are
            // dropped.
            pool.shutdownNow();
        }
    }

    /**
     * One fixed line, returned unchanged by both the log getter and the human getter.
     */
    static final class TuningReport {
        private final String line;

        TuningReport(String line) {
            this.line = line;
        }

        String toLogLine() {
            return line;
        }

        String toHumanLine() {
            return line;
        }
    }
}
