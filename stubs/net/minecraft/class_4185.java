// Stand-in for Minecraft's ButtonWidget: a labelled box that runs its action when pressed.
package net.minecraft;

public class class_4185 {
    private class_2561 label;
    private final OnPress onPress;
    private int x;
    private int y;
    private int width;
    private int height;

    private class_4185(class_2561 label, OnPress onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static Builder method_46430(class_2561 label, OnPress onPress) {
        return new Builder(new class_4185(label, onPress));
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    public String label() {
        return this.label.toString();
    }

    public void press() {
        this.onPress.onPress(this);
    }

    void render(class_332 context) {
        context.drawn.add("button \"" + this.label + "\" " + this.x + "," + this.y + " " + this.width + "x" + this.height);
    }

    public interface OnPress {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_4185 button;

        private Builder(class_4185 button) {
            this.button = button;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.button.x = x;
            this.button.y = y;
            this.button.width = width;
            this.button.height = height;
            return this;
        }

        /**
         * Without method_46434 the size stays 0x0, whereas Minecraft's builder defaults to 150 by
         * 20.
         */
        public class_4185 method_46431() {
            return this.button;
        }
    }
}
