// Stand-in for Minecraft's PlayerEntity: a named entity 1.8 high that wears equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 extends class_1297 {
    public final String name;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1657(String name) {
        // Always 1.8 here; a crouching Minecraft player is shorter.
        super(1.8F);
        this.name = name;
    }

    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.EMPTY);
    }
}
