/*
 * Settings page for the armor tags that WorldTagRenderer draws above other players. It has an
 * on/off toggle, X and Y nudge rows, a reset button and a back button. Each button writes the
 * static fields in ExampleMod at once, so the next world frame already uses the new values. The
 * toggle relabels its own button, while the nudge and reset buttons call method_41843 to rebuild
 * the whole layout. The footer reads the offsets again on every frame.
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
public class ArmorSettingsScreen extends class_437 {
    /**
     * Screen that Back returns to, taken unchanged from the constructor; PvPTweaksScreen passes
     * itself here.
     */
    private final class_437 parent;

    public ArmorSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Armor Durability Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Rows are centered on half of field_22789 and move down by row height plus gap. The y
        // values come out as 55 for the toggle, 90 for X, 120 for Y, 165 for reset and 200 for
        // back.
        int centerX = this.field_22789 / 2;
        int y = 55;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Armor Durability: " + (ExampleMod.armorHud ? "ON" : "OFF")),
                button -> {
                    ExampleMod.armorHud = !ExampleMod.armorHud;
                    // The toggle changes only its own label from the new value instead of
                    // rebuilding the screen.
                    button.method_25355(class_2561.method_43470("Armor Durability: " + (ExampleMod.armorHud ? "ON" : "OFF")));
                })
                .method_46434(centerX - 110, y, 220, 22)
                .method_46431());

        y += 35;

        // The offsets have no bounds and change by one unit per press, so they can go negative or
        // grow without limit. WorldTagRenderer adds them to the tag's text position.
        addPair("X", y,
                () -> ExampleMod.armorOffsetX--,
                () -> ExampleMod.armorOffsetX++);

        y += 30;

        addPair("Y", y,
                () -> ExampleMod.armorOffsetY--,
                () -> ExampleMod.armorOffsetY++);

        y += 45;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset Armor Position"),
                button -> {
                    // These must match the initial values in ExampleMod (0 and -10), or reset and
                    // first launch would disagree.
                    ExampleMod.armorOffsetX = 0;
                    ExampleMod.armorOffsetY = -10;
                    method_41843();
                })
                .method_46434(centerX - 110, y, 220, 22)
                .method_46431());

        y += 35;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> {
            // Back reopens parent instead of closing. If field_22787 is null, the press does
            // nothing.
            if (this.field_22787 != null) {
                this.field_22787.method_1507(parent);
            }
        }).method_46434(centerX - 110, y, 220, 22).method_46431());
    }

    // Adds a "-" / "+" button row; each press runs its action and rebuilds the screen
    private void addPair(String name, int y, Runnable minus, Runnable plus) {
        // The left button spans centerX-110 to centerX-5 and the right one centerX+5 to
        // centerX+110. This leaves a 10-unit gap and lines up with the 220-wide full rows.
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
        // The background fill covers the full width and height and is drawn before super, so the
        // buttons drawn by super appear over it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC111111);

        super.method_25394(context, mouseX, mouseY, delta);

        // The title sits at y 25, above the first row at 55.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 25, 0xFFFFFF);

        // The footer is redrawn every frame 18 units above the bottom, so it shows each change to
        // the offsets at once.
        context.method_27534(
                this.field_22793,
                class_2561.method_43470("Armor X:" + ExampleMod.armorOffsetX + " Armor Y:" + ExampleMod.armorOffsetY),
                this.field_22789 / 2,
                this.field_22790 - 18,
                0xCCCCCC);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
