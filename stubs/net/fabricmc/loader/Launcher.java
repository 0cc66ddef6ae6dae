// Stand-in for the host: Fabric Loader's start of the mods and the Minecraft client's game loop.
// It plays the game from commands read on standard input, one a line, and prints what each frame draws.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_4184;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class Launcher {
    private static final String USAGE = "commands: join | press KEY... | click LABEL | player NAME X Y Z [invisible] [dead]"
            + " | armor NAME head|chest|legs|feet MAX DAMAGE | armor NAME SLOT none | aim NAME | aim none | attack | quit";
    private static final List<String> SLOTS = List.of("head", "chest", "legs", "feet");

    private final class_310 client = new class_310();

    public static void main(String[] args) throws Exception {
        loadMods();
        for (class_304 binding : class_304.ALL) {
            System.out.println("key " + binding.translationKey + " " + binding.code + " " + binding.category);
        }
        Launcher game = new Launcher();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            game.run(line.trim()).forEach(System.out::println);
        }
    }

    // Creates every entrypoint that a fabric.mod.json on the class path names: all "main" ones, then all "client" ones.
    public static void loadMods() throws Exception {
        List<Object> main = new ArrayList<>();
        List<Object> client = new ArrayList<>();
        Enumeration<URL> files = Launcher.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                create(entrypoints, "main", main);
                create(entrypoints, "client", client);
            }
        }
        for (Object entrypoint : main) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : client) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static void create(JsonObject entrypoints, String kind, List<Object> into) throws Exception {
        if (entrypoints != null && entrypoints.has(kind)) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Only plain class-name strings are read here. Fabric Loader also accepts entries
                // as objects with a value and an adapter, and references written with '::'.
                into.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
    }

    // Carries out one command, then runs one client tick and draws one frame; returns what was printed.
    public List<String> run(String line) {
        List<String> out = new ArrayList<>();
        try {
            String error = command(line.split(" +"), line);
            if (error != null) {
                out.add(error);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            out.add(USAGE);
        }
        // One tick and one frame per command, whereas Minecraft ticks 20 times a second and draws
        // frames independently of its ticks.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this.client);
        this.client.field_1690.field_1886.pressed = false;
        frame(out);
        return out;
    }

    private String command(String[] words, String line) {
        switch (words[0]) {
            case "join":
                this.client.field_1687 = new class_310.World();
                this.client.field_1724 = new class_1657("you");
                this.client.field_1687.method_18456().add(this.client.field_1724);
                return null;
            case "press":
                for (int i = 1; i < words.length; i++) {
                    int code = words[i].equals("RIGHT_SHIFT") ? GLFW.GLFW_KEY_RIGHT_SHIFT
                            : words[i].length() == 1 ? Character.toUpperCase(words[i].charAt(0)) : -1;
                    if (code < 0) {
                        return "unknown key " + words[i];
                    }
                    class_304.ALL.stream().filter(b -> b.code == code).forEach(b -> b.presses++);
                }
                return null;
            case "click":
                if (this.client.screen == null) {
                    return "no screen is open";
                }
                String label = line.substring("click".length()).trim();
                for (class_4185 button : this.client.screen.buttons) {
                    if (button.label().equals(label)) {
                        button.press();
                        return null;
                    }
                }
                return "no button \"" + label + "\"";
            case "attack":
                this.client.field_1690.field_1886.pressed = true;
                return null;
            default:
                return worldCommand(words);
        }
    }

    private String worldCommand(String[] words) {
        if (!List.of("player", "armor", "aim").contains(words[0])) {
            return USAGE;
        }
        if (this.client.field_1687 == null) {
            return "join a world first";
        }
        class_1657 player = this.client.field_1687.method_18456().stream()
                .filter(p -> p.name.equals(words[1])).findFirst().orElse(null);
        if (words[0].equals("player")) {
            double x = Double.parseDouble(words[2]);
            double y = Double.parseDouble(words[3]);
            double z = Double.parseDouble(words[4]);
            if (player == null) {
                // A new player's previous position is where it appears.
                player = new class_1657(words[1]);
                this.client.field_1687.method_18456().add(player);
                player.move(x, y, z);
            }
            player.move(x, y, z);
            List<String> flags = List.of(words).subList(5, words.length);
            player.invisible = flags.contains("invisible");
            player.alive = !flags.contains("dead");
            return null;
        }
        if (words[0].equals("aim") && words[1].equals("none")) {
            this.client.field_1765 = class_310.HitResult.MISS;
            return null;
        }
        if (player == null) {
            return "no player " + words[1];
        }
        if (words[0].equals("aim")) {
            this.client.field_1765 = new class_3966(player);
        } else {
            player.equipment.put(class_1304.values()[SLOTS.indexOf(words[2])], words[3].equals("none")
                    ? class_1799.EMPTY : new class_1799(Integer.parseInt(words[3]), Integer.parseInt(words[4])));
        }
        return null;
    }

    // The world pass, with the camera at your eyes, then the HUD pass, then the open screen.
    private void frame(List<String> out) {
        class_1657 you = this.client.field_1724;
        if (you != null) {
            // Eyes are always at 1.62 here; a crouching Minecraft player's are lower.
            class_4184 camera = new class_4184(
                    new class_243(you.method_23317(), you.method_23318() + 1.62D, you.method_23321()), 0.0F, 0.0F);
            WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), camera));
            List<String> drawn = this.client.method_22940().method_23000().drawn;
            drawn.forEach(s -> out.add("world: " + s));
            drawn.clear();
        }
        class_332 hud = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(hud, this.client.method_60646());
        hud.drawn.forEach(s -> out.add("hud: " + s));
        if (this.client.screen != null) {
            class_332 context = new class_332();
            this.client.screen.method_25394(context, 0, 0, this.client.method_60646().method_60637(true));
            context.drawn.forEach(s -> out.add("screen: " + s));
        }
    }
}
