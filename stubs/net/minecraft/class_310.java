// Stand-in for Minecraft's MinecraftClient: the one client, its world, player, screen and window.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static class_310 instance;

    public class_1657 field_1724;
    public World field_1687;
    public final Options field_1690 = new Options();
    public HitResult field_1765 = HitResult.MISS;
    public final class_327 field_1772 = new class_327();
    public class_437 screen;
    private final Window window = new Window();
    private final BufferBuilders bufferBuilders = new BufferBuilders();
    private final TickCounter tickCounter = new TickCounter();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        // Null leaves no screen here; Minecraft opens its title screen instead when no world is
        // loaded.
        if (screen != null) {
            screen.init(this, this.window.method_4486(), this.window.method_4502());
        }
    }

    public Window method_22683() {
        return this.window;
    }

    public BufferBuilders method_22940() {
        return this.bufferBuilders;
    }

    public TickCounter method_60646() {
        return this.tickCounter;
    }

    public static class Window {
        /**
         * Fixed size here; Minecraft's scaled size follows the window and the GUI scale.
         */
        public int method_4486() {
            return 427;
        }

        public int method_4502() {
            return 240;
        }
    }

    public static class Options {
        public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1668, -1, "key.categories.gameplay");
    }

    public static class World {
        private final List<class_1657> players = new ArrayList<>();

        public List<class_1657> method_18456() {
            return this.players;
        }
    }

    public static class TickCounter {
        // The stand-in draws each frame halfway between the last two ticks.
        public float method_60637(boolean ignoreFreeze) {
            return 0.5F;
        }
    }

    public static class BufferBuilders {
        private final class_4597.class_4598 consumers = new class_4597.class_4598();

        public class_4597.class_4598 method_23000() {
            return this.consumers;
        }
    }

    public static class HitResult {
        public static final HitResult MISS = new HitResult();
    }
}
