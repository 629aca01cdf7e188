/*
 * Mod entry point: loads the config in preInit, registers event handlers in init (the GUI link and
 * overlay only on the client), and on each server start replaces the worker manager with a newly
 * started one and registers the command. At the end of each server tick it counts ticks and, on
 * separate intervals, checks entity pressure (warning and optionally cleaning loose item/xp
 * entities) and captures entity snapshots for the workers to analyse. The package-private methods
 * back the command and the overlay, reporting from the current worker manager and the entity
 * pressure service.
 */
package com.example.forcedmulticore;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = MultiCoreHelperLegacy.MOD_ID,
     name = MultiCoreHelperLegacy.MOD_NAME,
     version = MultiCoreHelperLegacy.VERSION,
     acceptedMinecraftVersions = "[1.7.10]")
public final class MultiCoreHelperLegacy {
    public static final String MOD_ID = "forcedmulticore";
    public static final String MOD_NAME = "MultiCore Helper";
    public static final String VERSION = "1.7.10-1.0.8";

    static final Logger LOGGER = LogManager.getLogger(MOD_NAME);

    private CommonConfig config = CommonConfig.defaults();
    /**
     * Starts as a placeholder so status and overlay calls have an object before any server runs;
     * volatile so a replacement made at server start or stop is seen by other threads that read
     * it, such as the overlay calling getF3Lines.
     */
    private volatile WorkerManager workers = WorkerManager.notStarted(LOGGER);
    private final EntityPressureService entityPressure = new EntityPressureService(LOGGER);
    /**
     * Ticks since the last server start; the interval checks below use it as a modulus counter.
     */
    private int serverTicks;
    private volatile boolean serverActive;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        config = CommonConfig.load(event.getSuggestedConfigurationFile());
        LegacyContent.register();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The FML bus carries the login, key input and server tick events; the Forge bus carries
        // the GUI, overlay and achievement events.
        FMLCommonHandler.instance().bus().register(this);
        if (event.getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new ClientProjectLink());
            LegacyDebugOverlay overlay = new LegacyDebugOverlay(this);
            MinecraftForge.EVENT_BUS.register(overlay);
            FMLCommonHandler.instance().bus().register(overlay);
        }
        // Registered on both sides, unlike the two client-only handlers above.
        MinecraftForge.EVENT_BUS.register(new TntAchievementTracker());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // The tick handler stops first, then any earlier manager is shut down before the new one
        // is started, so two managers never run at once.
        serverActive = false;
        workers.shutdown();
        workers = WorkerManager.start(config, LOGGER);
        // Restarting the count makes the intervals measure from this server's start.
        serverTicks = 0;
        serverActive = true;
        LOGGER.info("[MultiCore Helper] {}", workers.getTuningReport().toLogLine());
        event.registerServerCommand(new MultiCoreCommand(this));
    }

    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent event) {
        serverActive = false;
        workers.shutdown();
        // Leaves a placeholder so status and overlay calls after shutdown still have something to
        // query.
        workers = WorkerManager.notStarted(LOGGER);
    }

    @SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (LegacyContent.fineAchievement != null && event.player != null) {
            event.player.func_71029_a(LegacyContent.fineAchievement);
        }
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Server ticks fire in both START and END phases; filtering to END counts each tick once.
        if (event.phase != TickEvent.Phase.END || !serverActive) {
            return;
        }
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.field_71305_c == null) {
            return;
        }

        // Incremented before the checks, so with an interval of 20 the first pass runs on tick 20,
        // then 40.
        serverTicks++;
        handleEntityPressure(server);
        dispatchBackgroundAnalysis(server);
    }

    /**
     * Returns 1 as the command's result.
     */
    int sendStatus(ICommandSender sender) {
        Chat.send(sender, "[MultiCore Helper] " + workers.getTuningReport().toHumanLine());
        Chat.send(sender, "[MultiCore Helper] " + workers.describeProperties());
        Chat.send(sender, "[MultiCore Helper] " + workers.describePool());
        Chat.send(sender, "[MultiCore Helper] lastBackgroundAnalysis=" + workers.getLastAnalysis().toHumanLine());
        Chat.send(sender, "[MultiCore Helper] entityPressure=" + entityPressure.getLastReport().toHumanLine()
                + ", cleaned=" + entityPressure.getCleanedCount());
        return 1;
    }

    List<String> getF3Lines() {
        List<String> lines = new ArrayList<String>();
        lines.add("MultiCore Helper SAFE | logical CPU=" + Runtime.getRuntime().availableProcessors());
        lines.add(workers.describePool());
        return lines;
    }

    int sendEntityStatus(ICommandSender sender) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        // Refreshes the report when a server exists; otherwise the last stored report is shown.
        if (server != null) {
            entityPressure.inspect(server);
        }
        Chat.send(sender, "[MultiCore Helper] " + entityPressure.getLastReport().toHumanLine());
        Chat.send(sender, "[MultiCore Helper] cleanedLooseEntities=" + entityPressure.getCleanedCount()
                + ", autoCleanup=" + config.autoCleanupLooseEntities);
        return 1;
    }

    int cleanupLooseEntities(ICommandSender sender) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null) {
            Chat.send(sender, "[MultiCore Helper] Server is not ready.");
            return 0;
        }
        int cleaned = entityPressure.cleanupLooseEntities(server, config.manualCleanupLimit);
        // Inspects again after cleanup so the report shows counts after removal.
        entityPressure.inspect(server);
        Chat.send(sender, "[MultiCore Helper] Cleaned " + cleaned + " loose item/xp entities.");
        Chat.send(sender, "[MultiCore Helper] " + entityPressure.getLastReport().toHumanLine());
        return cleaned;
    }

    private void handleEntityPressure(MinecraftServer server) {
        // entityPressureIntervalTicks must be positive, since it is the modulus here.
        if (!config.entityPressureGuard || serverTicks % config.entityPressureIntervalTicks != 0) {
            return;
        }
        EntityPressureReport pressure = entityPressure.inspect(server);
        // Warning and cleanup use separate thresholds: with a warning at 2000, an emergency at
        // 5000 and 3000 entities, only the warning is logged.
        if (pressure.totalEntities >= config.entityWarningThreshold) {
            LOGGER.warn("[MultiCore Helper] Entity pressure: {}", pressure.toHumanLine());
        }
        if (config.autoCleanupLooseEntities && pressure.totalEntities >= config.entityEmergencyThreshold) {
            // Each pass removes at most maxAutoCleanupPerPass entities; the warning below is
            // logged only when something was removed.
            int cleaned = entityPressure.cleanupLooseEntities(server, config.maxAutoCleanupPerPass);
            if (cleaned > 0) {
                LOGGER.warn("[MultiCore Helper] Auto-cleaned {} loose item/xp entities because entity pressure reached {}",
                        cleaned, pressure.totalEntities);
            }
        }
    }

    private void dispatchBackgroundAnalysis(MinecraftServer server) {
        // Same scheduling as entity pressure, using analysisIntervalTicks, which must likewise be
        // positive.
        if (!config.parallelEntityAnalysis || serverTicks % config.analysisIntervalTicks != 0) {
            return;
        }
        // Snapshots are taken here on the server tick, capped at maxEntitiesPerAnalysis; the
        // workers receive only this list, split into batches of entityBatchSize.
        List<EntitySnapshot> snapshots = entityPressure.captureSnapshots(server, config.maxEntitiesPerAnalysis);
        workers.dispatchEntityAnalysis(snapshots, config.entityBatchSize);
    }
}
