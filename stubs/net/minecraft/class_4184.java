// Stand-in for Minecraft's Camera: where the world is seen from, and which way.
package net.minecraft;

public class class_4184 {
    private final class_243 pos;
    private final float yaw;
    private final float pitch;

    /**
     * Fixed at construction; Minecraft's Camera is updated every frame.
     */
    public class_4184(class_243 pos, float yaw, float pitch) {
        this.pos = pos;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_19326() {
        return this.pos;
    }

    public float method_19330() {
        return this.yaw;
    }

    public float method_19329() {
        return this.pitch;
    }
}
