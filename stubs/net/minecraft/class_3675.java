// Stand-in for Minecraft's InputUtil: class_307 is the kind of input a key code names.
package net.minecraft;

public class class_3675 {
    /**
     * Holds one kind; Minecraft has three.
     */
    public enum class_307 {
        field_1668
    }
}
