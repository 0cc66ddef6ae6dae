// Stand-in for Minecraft's DrawContext: records each fill and text where it lands on screen.
package net.minecraft;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {
        return this.matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        this.drawn.add("fill " + at(x1, y1) + " " + at(x2, y2) + " #" + hex(color));
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String s = text.toString();
        method_51433(textRenderer, s, centerX - textRenderer.method_1727(s) / 2, y, color, true);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is ignored, unlike Minecraft's DrawContext, which draws a drop shadow
        // when it is true.
        this.drawn.add("text \"" + text + "\" " + at(x, y) + " #" + hex(color));
    }

    private String at(int x, int y) {
        Vector3f p = this.matrices.method_23760().method_23761().transformPosition(x, y, 0, new Vector3f());
        return num(p.x) + "," + num(p.y);
    }

    // Two decimals at most, with no trailing zeros: 201, 2.5, 0.83.
    static String num(float v) {
        return BigDecimal.valueOf(Math.round(v * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    static String hex(int color) {
        return Integer.toHexString(color).toUpperCase();
    }
}
