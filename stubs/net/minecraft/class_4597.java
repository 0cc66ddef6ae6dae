// Stand-in for Minecraft's VertexConsumerProvider: class_4598 queues what is drawn until method_22993.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class class_4598 implements class_4597 {
        public final List<String> queued = new ArrayList<>();
        public final List<String> drawn = new ArrayList<>();

        public void method_22993() {
            this.drawn.addAll(this.queued);
            this.queued.clear();
        }
    }
}
