package me.rallevan.EatGetPot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

class EatGetPotTest {
    private static final Pattern EFFECT = Pattern.compile("Steve gains ([A-Z_]+) for (\\d+) ticks, amplifier 2\n");
    private static final String STARTED = "to all: " + ChatColor.AQUA + "EatgetPot Plugin has started!\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Server server = new Server(new PrintStream(out, true, StandardCharsets.UTF_8));

    /** A Random that returns the draws a test sets, each for the bound the test expects. */
    private static class Draws extends Random {
        private final Queue<int[]> next = new ArrayDeque<>();

        Draws then(int bound, int value) {
            next.add(new int[] {bound, value});
            return this;
        }

        @Override
        public int nextInt(int bound) {
            int[] draw = next.remove();
            assertEquals(draw[0], bound);
            return draw[1];
        }
    }

    @BeforeEach
    void load() throws Exception {
        server.load(new File("target/classes"));
    }

    private String type(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.act(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private Draws draws() {
        Draws draws = new Draws();
        ((potion) Bukkit.getPluginManager().getListeners().get(0)).rand = draws;
        return draws;
    }

    @Test
    void loadRegistersListenerAndExecutorFromPluginYml() {
        assertEquals("enabled me.rallevan.EatGetPot.Main, command EatGetPot -> me.rallevan.EatGetPot.Commands,"
                + " listener me.rallevan.EatGetPot.potion\n", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void onBroadcastsAndEachMealGivesOneEffect() throws Exception {
        assertEquals("Steve joins\n" + STARTED, type("Steve /eatgetpot on"));
        Matcher meal = EFFECT.matcher(type("Steve eat"));
        assertTrue(meal.matches());
        int ticks = Integer.parseInt(meal.group(2));
        assertTrue(ticks >= 20 && ticks <= 600 && ticks % 20 == 0, "ticks " + ticks);
    }

    @Test
    void offBroadcastsAndClearsOnlyTheSendersEffects() throws Exception {
        draws().then(32, 0).then(30, 0).then(32, 2).then(30, 9).then(32, 31).then(30, 29);
        type("Steve /eatgetpot on", "Steve eat", "Steve eat", "Alex eat");
        assertEquals("to all: " + ChatColor.AQUA + "EatgetPot Plugin has stopped!\n"
                + "Steve loses ABSORPTION for 20 ticks, amplifier 2\n"
                + "Steve loses BLINDNESS for 200 ticks, amplifier 2\n", type("Steve /eatgetpot off", "Steve eat", "Alex eat"));
    }

    @Test
    void otherWordsGetTheUsageAndLeaveTheStateAlone() throws Exception {
        String usage = "to Steve: " + ChatColor.RED + "/eatgetpot <on/off>\n";
        assertEquals("Steve joins\n" + usage + usage + usage,
                type("Steve /eatgetpot", "Steve /eatgetpot on off", "Steve /eatgetpot ON", "Steve eat"));
    }

    @Test
    void consoleCannotSwitchTheGame() throws Exception {
        assertEquals("to console: This command is for Players\nSteve joins\n", type("console /eatgetpot on", "Steve eat"));
    }

    @Test
    void eachChanceGivesItsOwnEffectForTheDrawnDuration() throws Exception {
        Draws draws = draws();
        type("Steve /eatgetpot on");
        Set<String> types = new HashSet<>();
        for (int chance = 0; chance < 32; chance++) {
            int duration = chance % 30;
            draws.then(32, chance).then(30, duration);
            Matcher meal = EFFECT.matcher(type("Steve eat"));
            assertTrue(meal.matches());
            assertEquals(20 * (duration + 1), Integer.parseInt(meal.group(2)));
            types.add(meal.group(1));
        }
        assertEquals(32, types.size());
    }
}
