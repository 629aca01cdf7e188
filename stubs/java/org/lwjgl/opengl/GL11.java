// Stand-in for LWJGL 2; the GL calls do nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_BLEND = 3042;
    public static void glColor4f(float r, float g, float b, float a) {}
    public static void glEnable(int cap) {}
    public static void glPushMatrix() {}
    public static void glTranslatef(float x, float y, float z) {}
    public static void glScalef(float x, float y, float z) {}
    public static void glPopMatrix() {}
}