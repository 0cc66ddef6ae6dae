/*
 * Client entry point that registers the key bindings and tick handler, the HUD overlay and the
 * world armor tags, then logs one line. Each register call adds listeners, so each should run only
 * once.
 */
package com.example.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PvPTweaksClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        KeybindHandler.register();
        HudRenderer.register();
        WorldTagRenderer.register();
        System.out.println("PvPTweaks client initialized");
    }
}
