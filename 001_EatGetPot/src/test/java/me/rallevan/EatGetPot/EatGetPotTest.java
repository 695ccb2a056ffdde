/*
 * Tests the on/off eat-for-an-effect plug-in by typing lines to the standin Server and comparing
 * what it prints. Meals take their numbers from the draws queue in bound/value pairs, so each
 * effect and duration is fixed beforehand.
 */
package me.rallevan.EatGetPot;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.PlugInTest;

class EatGetPotTest extends PlugInTest {
    EatGetPotTest() {
        // The start line that the shared test in PlugInTest types before its 32 meals.
        super("Steve /eatgetpot on");
    }

    @Test
    void loadRegistersListenerAndExecutorFromPluginYml() {
        assertEquals("enabled me.rallevan.EatGetPot.Main, commands {EatGetPot=class me.rallevan.EatGetPot.Commands},"
                + " listeners [class me.rallevan.EatGetPot.potion]\n", out.toString(UTF_8));
    }

    @Test
    void onBroadcastsAndEachMealGivesOneEffect() throws Exception {
        // Chance 5 of 32 gives DAMAGE_RESISTANCE, and draw 29 of 30 gives 20 × (29 + 1) = 600
        // ticks.
        draws.addAll(List.of(32, 5, 30, 29));
        assertEquals("Steve joins\nto all: " + ChatColor.AQUA + "EatgetPot Plugin has started!\n"
                + "Steve gains DAMAGE_RESISTANCE for 600 ticks, amplifier 2\n", type("Steve /eatgetpot on", "Steve eat"));
    }

    @Test
    void offBroadcastsAndClearsOnlyTheSendersEffects() throws Exception {
        // The three meals use all twelve numbers, so the queue is empty after off and any further
        // draw would fail the test.
        draws.addAll(List.of(32, 0, 30, 0, 32, 2, 30, 9, 32, 31, 30, 29));
        type("Steve /eatgetpot on", "Steve eat", "Steve eat", "Alex eat");
        assertEquals("to all: " + ChatColor.AQUA + "EatgetPot Plugin has stopped!\n"
                + "Steve loses ABSORPTION for 20 ticks, amplifier 2\n"
                + "Steve loses BLINDNESS for 200 ticks, amplifier 2\n", type("Steve /eatgetpot off", "Steve eat", "Alex eat"));
    }

    @Test
    void otherWordsGetTheUsageAndLeaveTheStateAlone() throws Exception {
        String usage = "to Steve: " + ChatColor.RED + "/eatgetpot <on/off>\n";
        // Each wrong argument gets the usage, and the silent meal shows that the game stayed off.
        assertEquals("Steve joins\n" + usage + usage + usage,
                type("Steve /eatgetpot", "Steve /eatgetpot on off", "Steve /eatgetpot ON", "Steve eat"));
    }

    @Test
    void consoleCannotSwitchTheGame() throws Exception {
        assertEquals("to console: This command is for Players\nSteve joins\n", type("console /eatgetpot on", "Steve eat"));
    }
}
