/*
 * Immutable counts from one pass over the worlds, where totalEntities already includes the items
 * and orbs; toHumanLine renders them as, for example, entities=6 (items=4, xpOrbs=2).
 */
package com.example.forcedmulticore;

/**
 * Live entity counts of one inspection.
 */
final class EntityPressureReport {
    final int totalEntities;
    final int looseItems;
    final int xpOrbs;

    EntityPressureReport(int totalEntities, int looseItems, int xpOrbs) {
        this.totalEntities = totalEntities;
        this.looseItems = looseItems;
        this.xpOrbs = xpOrbs;
    }

    String toHumanLine() {
        return "entities=" + totalEntities + " (items=" + looseItems + ", xpOrbs=" + xpOrbs + ")";
    }
}
