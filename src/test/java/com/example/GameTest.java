/*
 * Loads the mod once per test run and gives every game test the same starting point. The first
 * @BeforeAll captures standard output into startOutput while Launcher.loadMods runs, then saves
 * the value of every public ExampleMod field. Before each test those values are written back and a
 * new Launcher is built, so settings changed by one test don't reach the next. Tests then feed
 * commands through play or repeat, one tick and frame each, and search the returned frame lines
 * with shows and lines.
 */
package com.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Plays the mod as the stand-in launcher loads it, from ExampleMod's starting values each test. */
abstract class GameTest {
    static String startOutput;
    private static final Map<Field, Object> STARTING_VALUES = new HashMap<>();
    private Launcher game;

    @BeforeAll
    static void loadModOnce() throws Exception {
        // startOutput is static and shared by every subclass, so later test classes return here.
        // Loading again would register the key bindings and listeners a second time, and StartTest
        // expects exactly one of each.
        if (startOutput != null) {
            return;
        }
        PrintStream console = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.out is restored in finally, so a failing initializer still leaves the console
        // working.
        System.setOut(new PrintStream(captured, true));
        try {
            Launcher.loadMods();
        } finally {
            System.setOut(console);
        }
        startOutput = captured.toString();
        // getFields gives only public fields, and field.get(null) reads each one as a static
        // value.
        for (Field field : ExampleMod.class.getFields()) {
            STARTING_VALUES.put(field, field.get(null));
        }
    }

    @BeforeEach
    void newGame() throws Exception {
        for (Map.Entry<Field, Object> value : STARTING_VALUES.entrySet()) {
            value.getKey().set(null, value.getValue());
        }
        // The new Launcher builds a new class_310, which becomes the client that
        // class_310.method_1551 returns: no world, no player, no screen.
        this.game = new Launcher();
    }

    /** Runs each command with its tick and frame; returns the last frame's lines. */
    List<String> play(String... commands) {
        // With no commands the empty list comes back. Otherwise the frames of earlier commands are
        // dropped and only the last one is returned.
        List<String> frame = List.of();
        for (String command : commands) {
            frame = this.game.run(command);
        }
        return frame;
    }

    List<String> repeat(int times, String command) {
        return play(java.util.Collections.nCopies(times, command).toArray(String[]::new));
    }

    static boolean shows(List<String> frame, String text) {
        // The text must appear inside double quotes, as drawn text does in lines such as hud: text
        // "2.50" 201,134, so shows(frame, "3.00") won't match 3.00 in any unquoted part of a line.
        return frame.stream().anyMatch(line -> line.contains("\"" + text + "\""));
    }

    static List<String> lines(List<String> frame, String part) {
        return frame.stream().filter(line -> line.contains(part)).toList();
    }
}
