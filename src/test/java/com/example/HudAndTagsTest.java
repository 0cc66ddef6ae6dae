/*
 * Checks what the mod draws during play by comparing the exact hud: and world: lines of each final
 * frame. It covers the reach recorded when you attack an aimed player and the eight red corner
 * bars around an aimed player in range. It also covers the reach readout and the armour-durability
 * tag drawn in the world above other players. Each test builds its world with Launcher commands,
 * so any change to sizes, offsets or colours must be matched in these expected lines.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class HudAndTagsTest extends GameTest {
    private static final String RED = "#FFFF3434";

    @Test
    void attackingAnAimedPlayerRecordsTheReachCappedAtThree() {
        // You join at the origin, so bob is 2.5 away. Only an attack with a player aimed changes
        // lastHitReach.
        play("join", "player bob 0 0 2.5", "aim bob");
        assertEquals(0.0F, ExampleMod.lastHitReach);
        play("attack");
        assertEquals(2.5F, ExampleMod.lastHitReach);
        // At 3.4 the recorded reach is held at the 3.0 cap.
        play("player bob 0 0 3.4", "attack");
        assertEquals(3.0F, ExampleMod.lastHitReach);
        // An attack with nothing aimed leaves the previous 3.0 in place.
        play("player bob 0 0 2", "aim none", "attack");
        assertEquals(3.0F, ExampleMod.lastHitReach);
    }

    @Test
    void aimedPlayerInRangeGetsEightCornerBarsAroundTheOffsetCentre() {
        // In each corner, a horizontal bar runs from the centre ±1 out to ±width and is two pixels
        // tall at the outer edge (y 97–98, 102–103). A vertical bar is two pixels wide at the
        // outer edge (x 217–218, 228–229) and runs from ±1 out to ±height. For example, the
        // top-left bars span 217 to 222 and 97 to 99. The centre row and column stay clear.
        ExampleMod.crosshairOffsetX = 10;
        ExampleMod.crosshairOffsetY = -20;
        ExampleMod.crosshairWidth = 6;
        ExampleMod.crosshairHeight = 3;
        // Centre (223, 100): the screen's 427 x 240 halved, plus the offsets.
        assertEquals(
                List.of("hud: fill 217,97 222,98 " + RED, "hud: fill 217,97 218,99 " + RED,
                        "hud: fill 224,97 229,98 " + RED, "hud: fill 228,97 229,99 " + RED,
                        "hud: fill 217,102 222,103 " + RED, "hud: fill 217,101 218,103 " + RED,
                        "hud: fill 224,102 229,103 " + RED, "hud: fill 228,101 229,103 " + RED),
                play("join", "player bob 0 0 3", "aim bob"));
    }

    @Test
    void barsNeedAnAimedPlayerWithinRangeAndTheCrosshairOn() {
        // No world has been joined, so the attack draws nothing on the HUD.
        assertEquals(List.of(), play("attack"));
        play("join", "player bob 0 0 3.04", "aim bob");
        // Within 3.05, while the recorded reach stops at 3.00.
        List<String> frame = play("attack");
        assertEquals(8, lines(frame, RED).size());
        assertTrue(shows(frame, "3.00"));
        // At 3.1 bob is past 3.05, so the bars go even though he is still aimed.
        assertEquals(List.of(), lines(play("player bob 0 0 3.1"), RED));
        play("player bob 0 0 2");
        // Bob is in range at 2, but no one is aimed.
        assertEquals(List.of(), lines(play("aim none"), RED));
        play("aim bob");
        // K turns the crosshair off, so no bars appear even with bob aimed at 2.
        assertEquals(List.of(), lines(play("press K"), RED));
    }

    @Test
    void reachReadoutShowsTheRecordedHitAtTheOffsetCentreScaled() {
        // Turns the crosshair off so the frame holds only the readout's lines.
        ExampleMod.redCrosshair = false;
        play("join", "player bob 0 0 2.5");
        // Before any hit, lastHitReach is 0 and the readout draws nothing. After the attack, the
        // text starts at 427/2 − 24/2 = 201, with y at 240/2 + 14 = 134. The backdrop reaches 2
        // pixels past each side of the text (199, 227) and 1 above it (133).
        assertEquals(List.of(), play("aim bob"));
        assertEquals(List.of("hud: fill 199,133 227,142 #55000000", "hud: text \"2.50\" 201,134 #FFB8FFB8"),
                play("attack"));
        // At scale 2 the text starts at 223 − 48/2 = 199. The backdrop's margins double to 4 on
        // each side (195, 251), 2 above (132) and 16 below the text's top (150, from 8 unscaled).
        ExampleMod.reachOffsetX = 10;
        ExampleMod.reachScale = 2.0F;
        // Base (223, 134); the 24-pixel text and its backdrop double around it.
        assertEquals(List.of("hud: fill 195,132 251,150 #55000000", "hud: text \"2.50\" 199,134 #FFB8FFB8"),
                play("aim none"));
        // The readout stayed after aim none because it shows the recorded hit. L hides it.
        assertEquals(List.of(), play("press L"));
    }

    @Test
    void armouredPlayerGetsATagAboveItBetweenItsLastTwoPositions() {
        play("join", "player bob 0 0 3", "armor bob head 363 100", "armor bob chest 80 0");
        // Halfway from z 3 to 5; 1.8 + 0.65 above the feet, less the eyes' 1.62, plus the -10 offset's 0.25.
        assertEquals(List.of("world: text \"H:263  C:80\" 0.83,1.08,4 #FFEAEAEA on #66000000"),
                play("player bob 0 0 5"));
        // Each offset step moves the tag by 0.025, against the offset's sign. X −7 adds 0.175 to x
        // (0.83 to 1 as printed) and Y 10 takes 0.25 from y (0.83 to 0.58). z is 5 because both of
        // bob's last two positions are now 5.
        ExampleMod.armorOffsetX = -7;
        ExampleMod.armorOffsetY = 10;
        assertEquals(List.of("world: text \"H:263  C:80\" 1,0.58,5 #FFEAEAEA on #66000000"),
                play("player bob 0 0 5"));
        // J turns the tag off.
        assertEquals(List.of(), play("press J"));
    }

    @Test
    void tagLineKeepsSlotOrderSkipsUndamageableItemsAndDropsTheTrailingSpaces() {
        // Head shows 363 − 100 = 263 left, and feet shows 65 − 25 = 40 as B. Legs has max 0, so it
        // isn't damageable and is skipped. Feet was equipped first, yet the line follows the slot
        // order head, chest, legs, feet.
        play("join", "player bob 0 0 3", "armor bob feet 65 25", "armor bob legs 0 0");
        assertEquals(List.of("world: text \"H:263  B:40\" 0.83,1.08,3 #FFEAEAEA on #66000000"),
                play("armor bob head 363 100"));
    }

    @Test
    void noTagForYouOrAnInvisibleDeadFarOrUnarmouredPlayer() {
        // Each player here is excluded for its own reason: your own armour, ivy being invisible,
        // dan being dead, far standing 64.1 away, and bare having only a max-0 head and an emptied
        // chest.
        List<String> frame = play("join", "armor you head 363 0",
                "player ivy 0 0 3 invisible", "armor ivy head 363 0",
                "player dan 0 0 3 dead", "armor dan head 363 0",
                "player far 0 0 64.1", "armor far head 363 0",
                "player bare 0 0 3", "armor bare head 0 0", "armor bare chest 363 0", "armor bare chest none");
        assertEquals(List.of(), frame);
        // Moving far to 63.9 brings it inside the range, and the frame gains exactly one line, its
        // tag.
        assertEquals(1, play("player far 0 0 63.9").size());
    }
}
