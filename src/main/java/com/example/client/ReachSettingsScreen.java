/*
 * Settings page for the reach number that HudRenderer draws near the screen center. It has a
 * toggle, X and Y offset rows, a size row clamped to 0.5..2.5, a reset button and a back button.
 * Every press writes the ExampleMod fields at once, and the nudge and reset buttons rebuild the
 * layout through method_41843. The footer shows the offsets and the size to one decimal on every
 * frame.
 */
package com.example.client;

import com.example.ExampleMod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ReachSettingsScreen extends class_437 {
    /**
     * Screen reopened by Back; PvPTweaksScreen passes itself.
     */
    private final class_437 parent;

    public ReachSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Reach Display Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // y goes 55 for the toggle, 90, 120 and 150 for the three pairs, 195 for reset and 230 for
        // back, all centered on half the width.
        int y = 55;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reach Display: " + (ExampleMod.reachIndicator ? "ON" : "OFF")),
                button -> {
                    ExampleMod.reachIndicator = !ExampleMod.reachIndicator;
                    // Only this button's label changes; the screen is not rebuilt.
                    button.method_25355(class_2561.method_43470("Reach Display: " + (ExampleMod.reachIndicator ? "ON" : "OFF")));
                })
                .method_46434(centerX - 110, y, 220, 22)
                .method_46431());

        y += 35;

        // The offsets are unbounded and move the reach text one unit per press from the screen
        // center in HudRenderer.
        addPair("X", y,
                () -> ExampleMod.reachOffsetX--,
                () -> ExampleMod.reachOffsetX++);

        y += 30;

        // The default of 14 places the text below the center. Minus moves it up and plus moves it
        // down.
        addPair("Y", y,
                () -> ExampleMod.reachOffsetY--,
                () -> ExampleMod.reachOffsetY++);

        y += 30;

        addPair("Size",
                y,
                () -> ExampleMod.reachScale = Math.max(0.5F, ExampleMod.reachScale - 0.1F),
                () -> ExampleMod.reachScale = Math.min(2.5F, ExampleMod.reachScale + 0.1F));

        y += 45;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset Reach Display"),
                button -> {
                    // These must match the ExampleMod initializers (0, 14, 1.0) so that reset
                    // matches the launch state.
                    ExampleMod.reachOffsetX = 0;
                    ExampleMod.reachOffsetY = 14;
                    ExampleMod.reachScale = 1.0F;
                    method_41843();
                })
                .method_46434(centerX - 110, y, 220, 22)
                .method_46431());

        y += 35;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            // Goes back to parent; nothing happens when field_22787 is null.
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - 110, y, 220, 22).method_46431());
    }

    // Adds a "-" / "+" button row; each press runs its action and rebuilds the screen
    private void addPair(String name, int y, Runnable minus, Runnable plus) {
        // Each half is 105 wide with a 10-unit gap at the center, matching the 220-wide single
        // rows.
        int centerX = this.field_22789 / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470(name + " -"), button -> {
            minus.run();
            method_41843();
        }).method_46434(centerX - 110, y, 105, 22).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(name + " +"), button -> {
            plus.run();
            method_41843();
        }).method_46434(centerX + 5, y, 105, 22).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background fill comes first so the widgets drawn by super sit above it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC111111);

        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 25, 0xFFFFFF);

        // The footer is rebuilt every frame. Size is formatted with the default locale to one
        // decimal, so 1.0999999 shows as 1.1.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("X:" + ExampleMod.reachOffsetX
                        + " Y:" + ExampleMod.reachOffsetY
                        + " Size:" + String.format("%.1f", ExampleMod.reachScale)),
                this.field_22789 / 2,
                this.field_22790 - 18,
                0xCCCCCC);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
