/*
 * Client-side: registers a rebindable toggle key that adds the mod's info lines to the debug
 * overlay's right column, and starts an update checker that is polled on each overlay text render.
 * Once the checker has a result and a player exists, that result is posted to the player's chat
 * with its download link.
 */
package com.example.forcedmulticore;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public final class LegacyDebugOverlay {
    /**
     * Defaults to F8 under the mod's own key category; players can rebind it in the controls menu.
     */
    private static final KeyBinding TOGGLE_KEY = new KeyBinding("key.forcedmulticore.toggle_debug",
            Keyboard.KEY_F8, "key.categories.forcedmulticore");

    private final MultiCoreHelperLegacy mod;
    private final ClientUpdateChecker updateChecker;
    private boolean showInfo;

    LegacyDebugOverlay(MultiCoreHelperLegacy mod) {
        this.mod = mod;
        this.updateChecker = new ClientUpdateChecker(MultiCoreHelperLegacy.VERSION, "1.7.10", "Forge");
        // The check starts when the overlay is constructed, and its result is collected later
        // through poll.
        this.updateChecker.start();
        ClientRegistry.registerKeyBinding(TOGGLE_KEY);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Drains every queued press, so each press flips the flag: two presses queued before one
        // event leave it unchanged.
        while (TOGGLE_KEY.func_151468_f()) {
            showInfo = !showInfo;
        }
    }

    @SubscribeEvent
    public void onDebugText(RenderGameOverlayEvent.Text event) {
        Minecraft minecraft = Minecraft.func_71410_x();
        // Polls only when a player exists, so a result is not taken while there is no one to show
        // it to.
        ClientUpdateChecker.Result update = minecraft.field_71439_g == null ? null : updateChecker.poll();
        if (update != null) {
            ChatComponentTranslation message = new ChatComponentTranslation(
                    "message.forcedmulticore.update_available",
                    update.currentVersion, update.latestVersion);
            message.func_150257_a(new ChatComponentText(" " + update.downloadUrl));
            minecraft.field_71439_g.func_145747_a(message);
        }

        // The extra lines appear only while toggled on and while the game setting field_74330_P is
        // set.
        if (!showInfo || !minecraft.field_71474_y.field_74330_P) {
            return;
        }
        event.right.addAll(mod.getF3Lines());
    }
}
