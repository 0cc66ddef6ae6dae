// Stand-in for Fabric API's HudRenderCallback: fired each frame after the world, to draw the HUD.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (drawContext, tickCounter) ->
            listeners.forEach(listener -> listener.onHudRender(drawContext, tickCounter)));

    void onHudRender(class_332 drawContext, class_310.TickCounter tickCounter);
}
