/*
 * Tests the menu version of the plug-in. The command opens the shared Start/Close/Stop menu,
 * clicks on its slots switch the game and close the menu, and meals give effects only while the
 * game is started. Each test compares what the Server prints for the lines it types.
 */
package me.rallevan.eatgetpot;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.PlugInTest;

class EatGetPotTest extends PlugInTest {
    private static final String GREEN = "to all: " + ChatColor.GREEN + ChatColor.BOLD;
    private static final String RED = "to all: " + ChatColor.RED + ChatColor.BOLD;
    private static final String MENU = "Steve opens EatGetPot: 11 " + ChatColor.GREEN + ChatColor.BOLD + "Start, 13 "
            + ChatColor.AQUA + ChatColor.BOLD + "Close, 15 " + ChatColor.RED + ChatColor.BOLD + "Stop\n";

    EatGetPotTest() {
        // The start lines open the menu and click Start, which is slot 11.
        super("Steve /eatgetpot", "Steve click 11");
    }

    @Test
    void loadRegistersListenerExecutorAndMenu() {
        assertEquals("enabled me.rallevan.eatgetpot.Main, commands {EatGetPot=class me.rallevan.eatgetpot.Commands},"
                + " listeners [class me.rallevan.eatgetpot.potion]\n", out.toString(UTF_8));
        assertEquals(27, Utils.inv.getSize());
    }

    @Test
    void commandOpensTheMenuForPlayersOnly() throws Exception {
        assertEquals("Steve joins\n" + MENU + "to console: This command is for Players\n",
                type("Steve /eatgetpot", "console /eatgetpot"));
    }

    @Test
    void startSlotStartsOnceAndClosesTheMenu() throws Exception {
        // The first Start click broadcasts and closes the menu. The second only reports that the
        // game is running and leaves the menu open. Both clicks are cancelled.
        assertEquals("Steve joins\n" + MENU + GREEN + "Plugin started!\nSteve closes EatGetPot\n"
                + "Steve clicks slot 11, cancelled\n" + MENU + GREEN + "Plugin already running!\n"
                + "Steve clicks slot 11, cancelled\n",
                type("Steve /eatgetpot", "Steve click 11", "Steve /eatgetpot", "Steve click 11"));
    }

    @Test
    void stopSlotStopsOnceAndClosesTheMenu() throws Exception {
        type("Steve /eatgetpot", "Steve click 11");
        assertEquals(MENU + RED + "Plugin stopped!\nSteve closes EatGetPot\nSteve clicks slot 15, cancelled\n"
                + MENU + RED + "Plugin already not running!\nSteve clicks slot 15, cancelled\n",
                type("Steve /eatgetpot", "Steve click 15", "Steve /eatgetpot", "Steve click 15"));
    }

    @Test
    void closeSlotOnlyClosesTheMenu() throws Exception {
        // Close starts nothing, as the silent meal shows.
        assertEquals("Steve joins\n" + MENU + "Steve closes EatGetPot\nSteve clicks slot 13, cancelled\n",
                type("Steve /eatgetpot", "Steve click 13", "Steve eat"));
    }

    @Test
    void clicksOnAnEmptySlotOrInAnotherInventoryAreLeftAlone() throws Exception {
        type("Steve /eatgetpot");
        // Slot 0 of the menu holds no item, so the click is not cancelled.
        assertEquals("Steve clicks slot 0, not cancelled\n", type("Steve click 0"));
        // With the Start item copied into Steve's own slot 11, raw slot 38 becomes 38 − 27 = 11
        // there. The click stays uncancelled and the meal is silent, so that item outside the menu
        // starts nothing.
        server.player("Steve").getInventory().setItem(11, Utils.inv.getItem(11));
        assertEquals("Steve clicks slot 38, not cancelled\n", type("Steve click 38", "Steve eat"));
    }

    @Test
    void eatingGivesOneEffectOnlyWhileStarted() throws Exception {
        draws.addAll(List.of(32, 5, 30, 29));
        type("Steve /eatgetpot", "Steve click 11");
        assertEquals("Steve gains DAMAGE_RESISTANCE for 600 ticks, amplifier 2\n", type("Steve eat"));
        type("Steve /eatgetpot", "Steve click 15");
        // After Stop a meal prints nothing and draws nothing; any draw would fail on the empty
        // queue.
        assertEquals("", type("Steve eat"));
    }
}
