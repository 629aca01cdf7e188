// Stand-in for LWJGL 2.
package org.lwjgl.input;

public class Keyboard { public static final int KEY_F8 = 66; }