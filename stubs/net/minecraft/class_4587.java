// Stand-in for Minecraft's MatrixStack: a stack of JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        this.stack.push(new Matrix4f());
    }

    public void method_22903() {
        this.stack.push(new Matrix4f(this.stack.peek()));
    }

    public void method_22909() {
        this.stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        this.stack.peek().translate(x, y, z);
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        this.stack.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        this.stack.peek().rotate(rotation);
    }

    public Entry method_23760() {
        return new Entry(this.stack.peek());
    }

    /**
     * Holds only the position matrix; Minecraft's entry also carries a normal matrix that rotation
     * and scale update.
     */
    public record Entry(Matrix4f matrix) {
        public Matrix4f method_23761() {
            return this.matrix;
        }
    }
}
