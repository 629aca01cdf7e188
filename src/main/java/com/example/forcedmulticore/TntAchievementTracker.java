package com.example.forcedmulticore;

/**
 * The TNT achievement: not done, for want of room under the size ceiling.
 */
final class TntAchievementTracker {
}
