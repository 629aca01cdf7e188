/*
 * Registers the name multicore and routes the first argument to the mod's matching handler, taking
 * no argument as status; any further arguments are ignored.
 */
package com.example.forcedmulticore;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

/**
 * The /multicore command: status (the default), entities and cleanup.
 */
final class MultiCoreCommand extends CommandBase {
    private final MultiCoreHelperLegacy mod;

    MultiCoreCommand(MultiCoreHelperLegacy mod) {
        this.mod = mod;
    }

    public String func_71517_b() {
        return "multicore";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/multicore <status|entities|cleanup>";
    }

    public void func_71515_b(ICommandSender sender, String[] args) {
        // Matching is case-sensitive, so Status or CLEANUP falls through to the usage error.
        String sub = args.length == 0 ? "status" : args[0];
        if (sub.equals("entities")) {
            mod.sendEntityStatus(sender);
        } else if (sub.equals("cleanup")) {
            mod.cleanupLooseEntities(sender);
        } else if (sub.equals("status")) {
            mod.sendStatus(sender);
        } else {
            // Reusing the usage getter keeps the error text equal to the usage line, which the
            // test expects for /multicore x.
            throw new WrongUsageException(func_71518_a(sender));
        }
    }
}
