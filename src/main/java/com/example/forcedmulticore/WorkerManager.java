package com.example.forcedmulticore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.Logger;

/**
 * A pool of daemon threads that counts entity snapshots per chunk, off the server thread.
 */
final class WorkerManager implements ThreadFactory {
    private static final int CPUS = Runtime.getRuntime().availableProcessors();
    private final Logger logger;
    private final ThreadPoolExecutor pool;
    private final TuningReport tuning;
    private volatile TuningReport lastAnalysis = new TuningReport("none yet");

    private WorkerManager(Logger logger, int threads, boolean parallel) {
        this.logger = logger;
        pool = threads == 0 ? null : (ThreadPoolExecutor) Executors.newFixedThreadPool(threads, this);
        tuning = new TuningReport("logicalCpus=" + CPUS + ", workerThreads=" + threads + ", parallelEntityAnalysis=" + parallel);
    }

    static WorkerManager notStarted(Logger logger) {
        return new WorkerManager(logger, 0, false);
    }

    static WorkerManager start(CommonConfig config, Logger logger) {
        int threads = config.workerThreads > 0 ? Math.min(config.workerThreads, CPUS) : Math.max(1, CPUS - 1);
        return new WorkerManager(logger, threads, config.parallelEntityAnalysis);
    }

    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "MultiCore Helper Worker-" + (pool.getPoolSize() + 1));
        thread.setDaemon(true);
        return thread;
    }

    TuningReport getTuningReport() {
        return tuning;
    }

    TuningReport getLastAnalysis() {
        return lastAnalysis;
    }

    String describeProperties() {
        return "java=" + System.getProperty("java.version") + ", vm=" + System.getProperty("java.vm.name") + ", os="
                + System.getProperty("os.name") + " " + System.getProperty("os.arch") + ", maxMemory="
                + (Runtime.getRuntime().maxMemory() >> 20) + "MB";
    }

    String describePool() {
        return pool == null ? "workers: not started" : "workers: threads=" + pool.getPoolSize() + ", active="
                + pool.getActiveCount() + ", queued=" + pool.getQueue().size() + ", completed=" + pool.getCompletedTaskCount();
    }

    void dispatchEntityAnalysis(List<EntitySnapshot> snapshots, int batchSize) {
        final Map<String, Integer> chunks = new HashMap<String, Integer>();
        final int batches = (snapshots.size() + batchSize - 1) / batchSize;
        final AtomicInteger left = new AtomicInteger(batches);
        for (int start = 0; pool != null && start < snapshots.size(); start += batchSize) {
            final List<EntitySnapshot> batch = snapshots.subList(start, Math.min(snapshots.size(), start + batchSize));
            pool.execute(new Runnable() {
                public void run() {
                    try {
                        for (EntitySnapshot entity : batch) {
                            synchronized (chunks) {
                                chunks.put(entity.chunk, chunks.containsKey(entity.chunk) ? chunks.get(entity.chunk) + 1 : 1);
                            }
                        }
                    } catch (RuntimeException ex) {
                        logger.warn("[MultiCore Helper] Entity analysis batch failed", ex);
                    }
                    if (left.decrementAndGet() == 0) {
                        lastAnalysis = summarize(chunks, batches);
                    }
                }
            });
        }
    }

    void shutdown() {
        if (pool != null) {
            pool.shutdownNow();
        }
    }

    private static TuningReport summarize(Map<String, Integer> chunks, int batches) {
        int entities = 0;
        Map.Entry<String, Integer> busiest = null;
        for (Map.Entry<String, Integer> chunk : chunks.entrySet()) {
            entities += chunk.getValue();
            busiest = busiest == null || chunk.getValue() > busiest.getValue() ? chunk : busiest;
        }
        return new TuningReport("entities=" + entities + ", batches=" + batches + ", busiest=" + busiest);
    }

    /** The tuning, or an analysis result, in one line. */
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
