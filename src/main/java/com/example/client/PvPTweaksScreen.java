/*
 * Root menu reached through the menu key in KeybindHandler. Three buttons open the crosshair,
 * reach and armor settings screens, passing this instance as their parent so their Back buttons
 * return here. A fourth button calls method_25419. Like the settings screens, it draws a
 * background fill, the widgets and a centered heading each frame.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class PvPTweaksScreen extends class_437 {

    public PvPTweaksScreen() {
        super(class_2561.method_43470("PvP Tweaks"));
    }

    @Override
    protected void method_25426() {
        // The column is centered with y at 70, 105, 140 and, after a larger gap, 185 for Close.
        // This leaves room for the heading at y 35.
        int centerX = this.field_22789 / 2;
        int y = 70;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Crosshair Settings"),
                button -> {
                    if (this.field_22787 != null) {
                        // Passing this, not a new menu, lets Back return to this same instance.
                        this.field_22787.method_1507(new CrosshairSettingsScreen(this));
                    }
                })
                .method_46434(centerX - 100, y, 200, 24)
                .method_46431());

        y += 35;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reach Display Settings"),
                button -> {
                    if (this.field_22787 != null) {
                        // Same pattern as the crosshair button. The child keeps this instance and
                        // reopens it through method_1507 on Back.
                        this.field_22787.method_1507(new ReachSettingsScreen(this));
                    }
                })
                .method_46434(centerX - 100, y, 200, 24)
                .method_46431());

        y += 35;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Armor Durability Settings"),
                button -> {
                    if (this.field_22787 != null) {
                        // Opens the armor page with this screen as parent. When field_22787 is
                        // null, the press is ignored.
                        this.field_22787.method_1507(new ArmorSettingsScreen(this));
                    }
                })
                .method_46434(centerX - 100, y, 200, 24)
                .method_46431());

        y += 45;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Close"),
                button -> this.method_25419())
                .method_46434(centerX - 100, y, 200, 24)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The fill is drawn before super so the buttons render on top of it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC111111);

        super.method_25394(context, mouseX, mouseY, delta);

        // The heading is a fixed string rather than field_22785, centered at y 35.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("PvP Tweaks Settings"),
                this.field_22789 / 2,
                35,
                0xFFFFFF);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
