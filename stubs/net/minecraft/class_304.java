// Stand-in for Minecraft's KeyBinding: a named key that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    // The game's key bindings, filled by KeyBindingHelper.
    public static final List<class_304> ALL = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final String category;
    public int presses;
    public boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // type is ignored here; Minecraft builds the bound key from it and the code.
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    // Hands out one press that is not yet consumed.
    public boolean method_1436() {
        if (this.presses == 0) {
            return false;
        }
        this.presses--;
        return true;
    }

    public boolean method_1434() {
        return this.pressed;
    }
}
