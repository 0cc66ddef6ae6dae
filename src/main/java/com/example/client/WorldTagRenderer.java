/*
 * Runs after entities are rendered and, while armorHud is on, draws a line of remaining armor
 * durability above each other visible, living player within 64 blocks. For each player it
 * interpolates the position by tickDelta, lifts it above the head, turns it to face the camera and
 * scales it down. The text is then queued on a shared consumer source and drawn once after the
 * loop. The text offsets come from armorOffsetX and armorOffsetY, which ArmorSettingsScreen edits.
 */
package com.example.client;

import com.example.ExampleMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class WorldTagRenderer {

    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(WorldTagRenderer::render);
    }

    private static void render(WorldRenderContext context) {
        class_310 client = class_310.method_1551();

        // The cheapest check comes first: with the setting off, nothing else is read.
        if (!ExampleMod.armorHud) {
            return;
        }

        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // matrixStack() or camera() may be null in this context, and either would make the math
        // below fail.
        if (context.matrixStack() == null) {
            return;
        }

        if (context.camera() == null) {
            return;
        }

        class_4184 camera = context.camera();
        class_243 cameraPos = camera.method_19326();
        class_4587 matrices = context.matrixStack();
        // All tags are queued on this one source and drawn together by the call after the loop.
        class_4597.class_4598 consumers = client.method_22940().method_23000();
        class_327 textRenderer = client.field_1772;
        // Interpolation fraction between the previous and current tick, used for every player's
        // position below.
        float tickDelta = client.method_60646().method_60637(true);

        for (class_1657 target : client.field_1687.method_18456()) {
            // Compared by reference to skip the local player's own tag.
            if (target == client.field_1724) {
                continue;
            }

            // Players that are not alive or for which method_5767 is true get no tag.
            if (!target.method_5805() || target.method_5767()) {
                continue;
            }

            // Skip players farther than 64 blocks
            if (client.field_1724.method_5858(target) > 64.0D * 64.0D) {
                continue;
            }

            // Empty when the player wears no item that passes appendArmor; such players are
            // skipped.
            String armorLine = getArmorLine(target);

            if (armorLine.isEmpty()) {
                continue;
            }

            // Interpolates with field_6014 as start and method_23317 as end so tags move smoothly
            // between ticks. From 10.0 to 11.0 at 0.25, the result is 10.25.
            double renderX = lerp(tickDelta, target.field_6014, target.method_23317());
            double renderY = lerp(tickDelta, target.field_6036, target.method_23318());
            double renderZ = lerp(tickDelta, target.field_5969, target.method_23321());

            // The anchor is the player's height from method_17682 plus 0.65 above the interpolated
            // feet position.
            class_243 pos = new class_243(
                    renderX,
                    renderY + target.method_17682() + 0.65D,
                    renderZ);

            matrices.method_22903();

            // The translation is relative to the camera position, because the matrix stack is
            // camera-relative.
            matrices.method_22904(
                    pos.field_1352 - cameraPos.field_1352,
                    pos.field_1351 - cameraPos.field_1351,
                    pos.field_1350 - cameraPos.field_1350);

            // Billboard the text so it faces the camera
            matrices.method_22907(class_7833.field_40716.rotationDegrees(-camera.method_19330()));
            // The yaw is applied negated, then the pitch, so the text plane faces the camera.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(camera.method_19329()));

            float scale = 0.025F;
            // The negative X and Y scale flips the text so it reads correctly after the rotations.
            // At 0.025, one text unit is 0.025 world units, so each armor offset step moves the
            // tag that far.
            matrices.method_22905(-scale, -scale, scale);

            Matrix4f matrix = matrices.method_23760().method_23761();

            // Half the text width is subtracted to center the line over the player before the user
            // X offset is added.
            float textX = -textRenderer.method_1727(armorLine) / 2.0F + ExampleMod.armorOffsetX;
            float textY = ExampleMod.armorOffsetY;

            // The last three arguments are a layer constant, a background color and a light value.
            textRenderer.method_27521(
                    armorLine,
                    textX,
                    textY,
                    0xFFEAEAEA,
                    false,
                    matrix,
                    consumers,
                    class_327.class_6415.field_33994,
                    0x66000000,
                    0xF000F0);

            // Popped per player so each tag's transforms do not add up across the loop.
            matrices.method_22909();
        }

        // Called once after every player has been queued on the shared source, not once per tag.
        consumers.method_22993();
    }

    private static String getArmorLine(class_1657 target) {
        StringBuilder sb = new StringBuilder();

        // The order is fixed as H, C, L, B. Missing pieces are just left out, so "C:300  B:50" is
        // possible.
        appendArmor(sb, "H", target.method_6118(class_1304.field_6169));
        appendArmor(sb, "C", target.method_6118(class_1304.field_6174));
        appendArmor(sb, "L", target.method_6118(class_1304.field_6172));
        appendArmor(sb, "B", target.method_6118(class_1304.field_6166));

        // trim removes the two trailing spaces after the last entry. With no qualifying armor the
        // result is empty, and render skips it.
        return sb.toString().trim();
    }

    private static void appendArmor(StringBuilder sb, String label, class_1799 stack) {
        // Skips empty stacks and stacks for which method_7963 is false, so neither adds to the
        // line.
        if (stack.method_7960() || !stack.method_7963()) {
            return;
        }

        // Remaining durability is method_7936 minus method_7919, so 363 and 63 give 300.
        int durabilityLeft = stack.method_7936() - stack.method_7919();
        sb.append(label).append(":").append(durabilityLeft).append("  ");
    }

    private static double lerp(float tickDelta, double start, double end) {
        // Linear interpolation: 2.0 to 4.0 at tickDelta 0.5 returns 3.0, and tickDelta 0 returns
        // start.
        return start + (end - start) * tickDelta;
    }
}
