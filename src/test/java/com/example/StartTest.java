/*
 * Checks what loading the mod leaves behind. The main entrypoint's message must be printed before
 * the client's. The four key bindings must appear in registration order with their codes and
 * category, and each of the tick, HUD and world-render events must have exactly one listener.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_304;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {

    @Test
    void fabricModJsonStartsBothEntrypointsWhichRegisterFourKeysAndThreeListeners() {
        // (?s) lets .* cross lines, so other output may come between the two messages, but nothing
        // may follow the last one.
        assertTrue(startOutput.matches("(?s)PvPTweaks initialized\\R.*PvPTweaks client initialized\\R"), startOutput);
        // 75, 76 and 74 are the GLFW codes for K, L and J, the same as their ASCII capitals, and
        // 344 is right shift. Launcher's press command maps key names to codes the same way.
        assertEquals(
                List.of("key.pvptweaks.crosshair 75 category.pvptweaks",
                        "key.pvptweaks.reach 76 category.pvptweaks",
                        "key.pvptweaks.armor 74 category.pvptweaks",
                        "key.pvptweaks.menu 344 category.pvptweaks"),
                class_304.ALL.stream().map(b -> b.translationKey + " " + b.code + " " + b.category).toList());
        // A second loadMods would double these counts, which is why GameTest loads only once.
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
        assertEquals(1, WorldRenderEvents.AFTER_ENTITIES.listeners.size());
    }
}
