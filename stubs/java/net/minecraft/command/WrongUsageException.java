// Stand-in.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException {
    /**
     * Drops the format arguments in this stub; the game keeps them to fill the translated message.
     */
    public WrongUsageException(String message, Object... args) { super(message); }
}
