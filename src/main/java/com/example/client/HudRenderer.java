/*
 * Adds a HUD callback that runs each frame while a local player exists. The callback checks
 * whether field_1765 is an entity hit on a class_1657 within ATTACK_RANGE. If so, and redCrosshair
 * is on, it draws four corner brackets around the offset screen center. Separately, it draws
 * lastHitReach as small text with its own offset and scale inside a matrix push and pop. That
 * value is written by the tick handler in KeybindHandler.
 */
package com.example.client;

import com.example.ExampleMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class HudRenderer {

    /**
     * Compared with the local player's method_5739 distance to the target. A target at exactly
     * 3.0, the cap KeybindHandler stores, still passes because 3.0 <= 3.05.
     */
    private static final double ATTACK_RANGE = 3.05D;

    public static void register() {
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();

            // Without a local player, neither the brackets nor the reach text are drawn.
            if (client.field_1724 == null) {
                return;
            }

            // Half of method_4486 plus the user offset. For example, 427 / 2 = 213 in integer
            // division, plus offset 3, gives 216.
            int centerX = client.method_22683().method_4486() / 2 + ExampleMod.crosshairOffsetX;
            int centerY = client.method_22683().method_4502() / 2 + ExampleMod.crosshairOffsetY;

            boolean targetPlayer = false;
            boolean inRange = false;

            // Only an entity hit whose entity is a class_1657 sets the flags. Any other hit leaves
            // both false, so no brackets appear.
            if (client.field_1765 instanceof class_3966 hit) {
                class_1297 entity = hit.method_17782();

                if (entity instanceof class_1657 target) {
                    targetPlayer = true;
                    inRange = client.field_1724.method_5739(target) <= ATTACK_RANGE;
                }
            }

            if (ExampleMod.redCrosshair && targetPlayer && inRange) {
                int color = 0xFFFF3434;
                // The floor of 2 keeps every arm at least one unit long even if a field was set
                // lower elsewhere. With w = 2, the top-left horizontal arm spans centerX-2 to
                // centerX-1.
                int w = Math.max(2, ExampleMod.crosshairWidth);
                int h = Math.max(2, ExampleMod.crosshairHeight);

                // Four corner brackets around the crosshair center
                drawContext.method_25294(centerX - w, centerY - h, centerX - 1, centerY - h + 1, color);
                // Each corner is two one-unit-thick rectangles, one horizontal and one vertical,
                // that share the outer corner. With w = h = 4 at (100,100), the top-left pair
                // covers x 96..99 at y 96..97 and x 96..97 at y 96..99, leaving the center clear.
                drawContext.method_25294(centerX - w, centerY - h, centerX - w + 1, centerY - 1, color);

                drawContext.method_25294(centerX + 1, centerY - h, centerX + w, centerY - h + 1, color);
                drawContext.method_25294(centerX + w - 1, centerY - h, centerX + w, centerY - 1, color);

                drawContext.method_25294(centerX - w, centerY + h - 1, centerX - 1, centerY + h, color);
                drawContext.method_25294(centerX - w, centerY + 1, centerX - w + 1, centerY + h, color);

                drawContext.method_25294(centerX + 1, centerY + h - 1, centerX + w, centerY + h, color);
                drawContext.method_25294(centerX + w - 1, centerY + 1, centerX + w, centerY + h, color);
            }

            // Independent of the current target: the last recorded value stays on screen until the
            // tick handler overwrites it, and the starting 0 hides it.
            if (ExampleMod.reachIndicator && ExampleMod.lastHitReach > 0.0F) {
                // Two decimals, so 2.8734 shows as 2.87. String.format uses the default locale, so
                // the separator may be a comma.
                String text = String.format("%.2f", ExampleMod.lastHitReach);

                int baseX = client.method_22683().method_4486() / 2 + ExampleMod.reachOffsetX;
                int baseY = client.method_22683().method_4502() / 2 + ExampleMod.reachOffsetY;

                class_4587 matrices = drawContext.method_51448();
                // Pushed so the translate and scale below affect only this text. The pop at the
                // end undoes them.
                matrices.method_22903();

                matrices.method_46416(baseX, baseY, 0.0F);
                // The scale is applied after the translate, so the text grows around the anchor at
                // baseX, baseY. Coordinates below are in unscaled text units.
                matrices.method_22905(ExampleMod.reachScale, ExampleMod.reachScale, 1.0F);

                int textWidth = client.field_1772.method_1727(text);
                // A negative half width centers the text on the anchor; a width of 24 gives x =
                // -12.
                int x = -textWidth / 2;
                int y = 0;

                // The backing box extends 2 units past the text on each side and spans from 1
                // above the text's top to 8 below it.
                drawContext.method_25294(
                        x - 2,
                        y - 1,
                        x + textWidth + 2,
                        y + 8,
                        0x55000000);

                drawContext.method_51433(
                        client.field_1772,
                        text,
                        x,
                        y,
                        0xFFB8FFB8,
                        false);

                // Must match the push above, or the translate and scale would carry into later HUD
                // drawing.
                matrices.method_22909();
            }
        });
    }
}
