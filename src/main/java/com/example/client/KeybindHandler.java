/*
 * Registers four key bindings and one end-of-tick handler. The handler flips the ExampleMod flags,
 * opens the main settings screen and records the reach distance. The toggles and the menu key are
 * drained before the player check, so they are handled even when field_1724 is null. While the
 * attack key is held on a player, the distance is written to lastHitReach every tick, and
 * HudRenderer displays it.
 */
package com.example.client;

import com.example.ExampleMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3966;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeybindHandler {

    public static class_304 toggleCrosshair;
    public static class_304 toggleReach;
    public static class_304 toggleArmor;
    public static class_304 openMenu;

    public static void register() {
        // The first string is the binding's translation key and the last groups all four bindings
        // under one category. GLFW constants give the default keys K, L, J and right shift.
        toggleCrosshair = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pvptweaks.crosshair",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                "category.pvptweaks"));

        toggleReach = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pvptweaks.reach",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_L,
                "category.pvptweaks"));

        toggleArmor = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pvptweaks.armor",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_J,
                "category.pvptweaks"));

        openMenu = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.pvptweaks.menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_RIGHT_SHIFT,
                "category.pvptweaks"));

        // Runs at the end of every client tick, so presses take effect at most one tick late.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs until method_1436 returns false, which handles every press queued
            // since the last tick. Two presses in one tick flip the flag twice, leaving it
            // unchanged.
            while (toggleCrosshair.method_1436()) {
                ExampleMod.redCrosshair = !ExampleMod.redCrosshair;
            }

            while (toggleReach.method_1436()) {
                ExampleMod.reachIndicator = !ExampleMod.reachIndicator;
            }

            while (toggleArmor.method_1436()) {
                ExampleMod.armorHud = !ExampleMod.armorHud;
            }

            while (openMenu.method_1436()) {
                // Each press builds a new PvPTweaksScreen rather than reusing one, so its layout
                // is created fresh.
                class_310.method_1551().method_1507(new PvPTweaksScreen());
            }

            // Only reach recording needs the local player; everything above already ran.
            if (client.field_1724 == null) {
                return;
            }

            // Record the distance to the targeted player while attacking, capped at 3 blocks
            if (client.field_1690.field_1886.method_1434() && client.field_1765 instanceof class_3966 hit) {
                class_1297 entity = hit.method_17782();

                if (entity instanceof class_1657 target) {
                    // The distance is capped at 3.0, so 3.02 is stored as 3.00. It is rewritten
                    // every tick the condition holds, not once per swing, so the shown value
                    // follows the current aim.
                    ExampleMod.lastHitReach = (float) Math.min(client.field_1724.method_5739(target), 3.0D);
                }
            }
        });
    }
}
