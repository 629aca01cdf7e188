// Stand-in.
package cpw.mods.fml.common.gameevent;

public class InputEvent extends cpw.mods.fml.common.eventhandler.Event { public static class KeyInputEvent extends InputEvent {} }