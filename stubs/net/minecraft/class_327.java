// Stand-in for Minecraft's TextRenderer: 6 pixels a character; a world text is queued on the consumers.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    // Queues the text with where its origin lands after the matrix.
    public void method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597.class_4598 consumers, class_6415 layerType, int backgroundColor, int light) {
        // Ignores shadow and light; Minecraft draws a shadow when shadow is true.
        Vector3f p = matrix.transformPosition(x, y, 0, new Vector3f());
        consumers.queued.add("text \"" + text + "\" " + class_332.num(p.x) + "," + class_332.num(p.y) + ","
                + class_332.num(p.z) + " #" + class_332.hex(color) + " on #" + class_332.hex(backgroundColor));
    }

    public enum class_6415 {
        field_33994
    }
}
