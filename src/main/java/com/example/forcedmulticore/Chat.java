/*
 * Wraps one line of text in an unformatted chat component and delivers it to whichever command
 * sender is given.
 */
package com.example.forcedmulticore;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

/**
 * Sends plain chat lines.
 */
final class Chat {
    static void send(ICommandSender sender, String text) {
        sender.func_145747_a(new ChatComponentText(text));
    }
}
