/*
 * Occupied rectangles are tried in list order, so the result depends on that order; a slot counts
 * only when wholly on screen and clear of every occupied rectangle, including the one it sits
 * beside.
 */
package com.example.forcedmulticore;

import java.awt.Rectangle;
import java.util.List;

/**
 * Finds a free 20x20 spot 4 px right, else left, of a menu button.
 */
final class MenuLinkLayout {
    static Rectangle find(int width, int height, List<Rectangle> occupied) {
        Rectangle screen = new Rectangle(0, 0, width, height);
        for (Rectangle r : occupied) {
            // Left x is r.x - 24 so the 20 px box ends 4 px before r; e.g. on a 427x240 menu the
            // first button, 200x20 at (113,108), gives (317,108), which is on screen and clear of
            // all buttons and so is returned.
            Rectangle[] candidates = { new Rectangle(r.x + r.width + 4, r.y, 20, 20), new Rectangle(r.x - 24, r.y, 20, 20) };
            for (Rectangle candidate : candidates) {
                boolean free = screen.contains(candidate);
                for (Rectangle other : occupied) {
                    free &= !candidate.intersects(other);
                }
                if (free) {
                    return candidate;
                }
            }
        }
        return null;
    }
}
