/*
 * Holds every setting as a public static field that the key tick handler, the three settings
 * screens and both renderers read and write directly. The reset buttons in the settings screens
 * hard-code the same defaults as the initializers here, so a changed default must be changed in
 * both places.
 */
package com.example;

import net.fabricmc.api.ModInitializer;

public class ExampleMod implements ModInitializer {

    public static boolean redCrosshair = true;
    public static boolean reachIndicator = true;
    public static boolean armorHud = true;

    /**
     * Stays 0 until the tick handler records a distance, and the reach text is drawn only while it
     * is above 0.
     */
    public static float lastHitReach = 0.0F;

    public static int crosshairOffsetX = 0;
    public static int crosshairOffsetY = 0;
    public static int crosshairWidth = 4;
    public static int crosshairHeight = 4;

    public static int reachOffsetX = 0;
    public static int reachOffsetY = 14;
    public static float reachScale = 1.0F;

    public static int armorOffsetX = 0;
    public static int armorOffsetY = -10;

    @Override
    public void onInitialize() {
        System.out.println("PvPTweaks initialized");
    }
}
