// Stand-in for Minecraft's Entity: its position now and at the last tick, height and state.
package net.minecraft;

public class class_1297 {
    public double field_6014;
    public double field_6036;
    public double field_5969;
    private double x;
    private double y;
    private double z;
    private final float height;
    public boolean alive = true;
    public boolean invisible;

    protected class_1297(float height) {
        this.height = height;
    }

    // Moves the entity; where it stood becomes its previous position.
    public void move(double x, double y, double z) {
        this.field_6014 = this.x;
        this.field_6036 = this.y;
        this.field_5969 = this.z;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public double method_5858(class_1297 other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * A plain flag here; in Minecraft a living entity is alive only while it isn't removed and its
     * health is above zero.
     */
    public boolean method_5805() {
        return this.alive;
    }

    public boolean method_5767() {
        return this.invisible;
    }

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public float method_17682() {
        return this.height;
    }
}
