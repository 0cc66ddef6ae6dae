// Stand-in for Minecraft's ItemStack: an item's max damage and the damage it has taken.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(0, 0);

    private final int maxDamage;
    private final int damage;

    public class_1799(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7960() {
        // Only EMPTY counts here; Minecraft also counts zero-count stacks.
        return this == EMPTY;
    }

    public boolean method_7963() {
        return this.maxDamage > 0;
    }

    public int method_7936() {
        return this.maxDamage;
    }

    public int method_7919() {
        return this.damage;
    }
}
