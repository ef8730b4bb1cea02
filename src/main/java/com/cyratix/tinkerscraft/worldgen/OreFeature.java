/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyratix.tinkerscraft.worldgen;

public class OreFeature {
}
