/*
 * Drives the key bindings and the settings screens, reading results back from the screen's text
 * and from ExampleMod's fields. K, L and J toggle the crosshair, the reach display and the armour
 * tag. Right shift opens the PvPTweaks menu, from which each settings screen is reached by
 * clicking buttons by their exact current label. The screen after a command is read from
 * class_310.method_1551().screen. Because GameTest restores the values before each test, every
 * test starts from the defaults the reset test expects: crosshair X 0 Y 0 W 4 H 4, reach X 0 Y 14
 * size 1.0, armour X 0 Y −10.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.ArmorSettingsScreen;
import com.example.client.CrosshairSettingsScreen;
import com.example.client.PvPTweaksScreen;
import com.example.client.ReachSettingsScreen;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class KeysAndScreensTest extends GameTest {

    @ParameterizedTest
    @CsvSource({
            "K, Crosshair Settings, Crosshair",
            "L, Reach Display Settings, Reach Display",
            "J, Armor Durability Settings, Armor Durability"})
    void keyTogglesItsFlagOncePerPress(String key, String screen, String toggle) {
        // Right shift in the same command opens the menu, so the settings screen can show the
        // flag, which one press turns off.
        assertTrue(shows(play("press " + key + " RIGHT_SHIFT", "click " + screen), toggle + ": OFF"));
        // Both presses count, so the flag goes OFF, ON, OFF. It carries over from the step before
        // because values are restored only between tests.
        assertTrue(shows(play("press " + key + " " + key + " RIGHT_SHIFT", "click " + screen), toggle + ": OFF"));
        assertTrue(shows(play("press " + key + " RIGHT_SHIFT", "click " + screen), toggle + ": ON"));
    }

    @Test
    void rightShiftOpensTheMenuWithNoPlayerAndItsButtonsLeadToEachScreenAndBack() {
        // The menu opens even though no world has been joined.
        play("press RIGHT_SHIFT");
        assertInstanceOf(PvPTweaksScreen.class, screen());
        assertInstanceOf(CrosshairSettingsScreen.class, screenAfter("click Crosshair Settings"));
        assertInstanceOf(PvPTweaksScreen.class, screenAfter("click Back"));
        assertInstanceOf(ReachSettingsScreen.class, screenAfter("click Reach Display Settings"));
        assertInstanceOf(PvPTweaksScreen.class, screenAfter("click Back"));
        assertInstanceOf(ArmorSettingsScreen.class, screenAfter("click Armor Durability Settings"));
        assertInstanceOf(PvPTweaksScreen.class, screenAfter("click Back"));
        // Close leaves no screen open at all.
        assertNull(screenAfter("click Close"));
    }

    @Test
    void crosshairSettingsToggleAndMoveAndResize() {
        play("press RIGHT_SHIFT", "click Crosshair Settings");
        // The label to click is the button's current text, here Crosshair: ON.
        assertTrue(shows(play("click Crosshair: ON"), "Crosshair: OFF"));
        assertFalse(ExampleMod.redCrosshair);
        // One click each: X 0→1, Y 0→−1, width 4→5, height 4→3.
        assertTrue(shows(play("click X +", "click Y -", "click Width +", "click Height -"), "X:1 Y:-1 W:5 H:3"));
    }

    @Test
    void crosshairWidthAndHeightNeverDropBelowTwo() {
        play("press RIGHT_SHIFT", "click Crosshair Settings");
        // Five steps down from 4 would reach −1, but width and height both stop at 2.
        repeat(5, "click Width -");
        assertTrue(shows(repeat(5, "click Height -"), "X:0 Y:0 W:2 H:2"));
    }

    @Test
    void reachSettingsToggleMoveAndSize() {
        play("press RIGHT_SHIFT", "click Reach Display Settings");
        assertTrue(shows(play("click Reach Display: ON"), "Reach Display: OFF"));
        assertFalse(ExampleMod.reachIndicator);
        // X 0→−1, Y 14→15, and size 1.0→1.1, so the size moves in steps of 0.1.
        assertTrue(shows(play("click X -", "click Y +", "click Size +"), "X:-1 Y:15 Size:1.1"));
    }

    @Test
    void reachSizeStaysBetweenHalfAndTwoAndAHalf() {
        play("press RIGHT_SHIFT", "click Reach Display Settings");
        // Twenty 0.1 steps up from 1.0 would reach 3.0 but stop at 2.5, and thirty steps down stop
        // at 0.5. The float checks allow 1e-5 because repeated 0.1 steps are not exact in binary.
        assertTrue(shows(repeat(20, "click Size +"), "X:0 Y:14 Size:2.5"));
        assertEquals(2.5F, ExampleMod.reachScale, 1e-5F);
        assertTrue(shows(repeat(30, "click Size -"), "X:0 Y:14 Size:0.5"));
        assertEquals(0.5F, ExampleMod.reachScale, 1e-5F);
    }

    @Test
    void armorSettingsToggleAndMove() {
        play("press RIGHT_SHIFT", "click Armor Durability Settings");
        assertTrue(shows(play("click Armor Durability: ON"), "Armor Durability: OFF"));
        assertFalse(ExampleMod.armorHud);
        // Armour X 0→−1 and Y −10→−9.
        assertTrue(shows(play("click X -", "click Y +"), "Armor X:-1 Armor Y:-9"));
    }

    @Test
    void eachResetRestoresTheStartingValues() {
        play("press RIGHT_SHIFT", "click Crosshair Settings", "click X +", "click Y +", "click Width +", "click Height +");
        assertTrue(shows(play("click Reset Crosshair"), "X:0 Y:0 W:4 H:4"));
        play("click Back", "click Reach Display Settings", "click X +", "click Y +", "click Size +");
        assertTrue(shows(play("click Reset Reach Display"), "X:0 Y:14 Size:1.0"));
        // Unlike the step checks, this comparison has no tolerance, so the reset must give exactly
        // 1.0F.
        assertEquals(1.0F, ExampleMod.reachScale);
        play("click Back", "click Armor Durability Settings", "click X +", "click Y +");
        assertTrue(shows(play("click Reset Armor Position"), "Armor X:0 Armor Y:-10"));
    }

    private Object screenAfter(String command) {
        play(command);
        return screen();
    }

    private static Object screen() {
        // This returns the client made by the current test's Launcher, because each class_310
        // constructor stores itself as the instance.
        return class_310.method_1551().screen;
    }
}
