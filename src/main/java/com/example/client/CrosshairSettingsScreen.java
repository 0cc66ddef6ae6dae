/*
 * Settings page for the red corner brackets that HudRenderer draws around the crosshair. It holds
 * a toggle, X, Y, width and height nudge rows, a reset button and a back button. Every press
 * writes the static fields in ExampleMod directly, and the nudge and reset buttons rebuild the
 * screen through method_41843. Width and height never go below 2 here, the same floor HudRenderer
 * applies when drawing.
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
public class CrosshairSettingsScreen extends class_437 {
    /**
     * Screen that Back returns to; PvPTweaksScreen passes itself.
     */
    private final class_437 parent;

    public CrosshairSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Crosshair Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The column is centered on half the width. y runs 55 for the toggle, then 90, 120, 150
        // and 180 for the four pairs, 225 for reset and 260 for back.
        int centerX = this.field_22789 / 2;
        int y = 55;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Crosshair: " + (ExampleMod.redCrosshair ? "ON" : "OFF")),
                button -> {
                    ExampleMod.redCrosshair = !ExampleMod.redCrosshair;
                    // Relabels in place from the new value instead of rebuilding, so the text
                    // always matches the flag.
                    button.method_25355(class_2561.method_43470("Crosshair: " + (ExampleMod.redCrosshair ? "ON" : "OFF")));
                })
                .method_46434(centerX - 100, y, 200, 22)
                .method_46431());

        y += 35;

        // The offsets are unbounded in both directions. HudRenderer adds them to the window
        // center, so each press moves the brackets one unit.
        addPair("X", y,
                () -> ExampleMod.crosshairOffsetX--,
                () -> ExampleMod.crosshairOffsetX++);

        y += 30;

        addPair("Y", y,
                () -> ExampleMod.crosshairOffsetY--,
                () -> ExampleMod.crosshairOffsetY++);

        y += 30;

        addPair("Width", y,
                () -> ExampleMod.crosshairWidth = Math.max(2, ExampleMod.crosshairWidth - 1),
                () -> ExampleMod.crosshairWidth++);

        y += 30;

        addPair("Height", y,
                () -> ExampleMod.crosshairHeight = Math.max(2, ExampleMod.crosshairHeight - 1),
                () -> ExampleMod.crosshairHeight++);

        y += 45;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset Crosshair"),
                button -> {
                    // These values must match the ExampleMod initializers (0, 0, 4, 4) so that
                    // reset restores the launch state.
                    ExampleMod.crosshairOffsetX = 0;
                    ExampleMod.crosshairOffsetY = 0;
                    ExampleMod.crosshairWidth = 4;
                    ExampleMod.crosshairHeight = 4;
                    method_41843();
                })
                .method_46434(centerX - 100, y, 200, 22)
                .method_46431());

        y += 35;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            // Returns to parent. When field_22787 is null, the press has no effect.
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - 100, y, 200, 22).method_46431());
    }

    // Adds a "-" / "+" button row; each press runs its action and rebuilds the screen
    private void addPair(String name, int y, Runnable minus, Runnable plus) {
        // The left half spans centerX-100 to centerX-5 and the right half centerX+5 to
        // centerX+100, so each pair fills the same 200 width as the full rows.
        int centerX = this.field_22789 / 2;

        this.method_37063(class_4185.method_46430(class_2561.method_43470(name + " -"), button -> {
            minus.run();
            method_41843();
        }).method_46434(centerX - 100, y, 95, 22).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470(name + " +"), button -> {
            plus.run();
            method_41843();
        }).method_46434(centerX + 5, y, 95, 22).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is filled before super, so the buttons land on top of it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC111111);

        super.method_25394(context, mouseX, mouseY, delta);

        // The title is centered at y 25, above the first row at 55.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 25, 0xFFFFFF);

        // The footer rereads all four values every frame. It therefore shows changes even between
        // rebuilds, for example after a reset.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("X:" + ExampleMod.crosshairOffsetX
                        + " Y:" + ExampleMod.crosshairOffsetY
                        + " W:" + ExampleMod.crosshairWidth
                        + " H:" + ExampleMod.crosshairHeight),
                this.field_22789 / 2,
                this.field_22790 - 18,
                0xCCCCCC);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
