package com.example.forcedmulticore;

/**
 * What the workers would read of an entity: empty, as the background analysis is not done.
 */
final class EntitySnapshot {
}
