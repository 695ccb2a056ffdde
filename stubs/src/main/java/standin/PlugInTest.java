package standin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.*;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Base of each part's tests, with the stand-in server: loads the part into it and types lines to it. */
public abstract class PlugInTest {
    protected final ByteArrayOutputStream out = new ByteArrayOutputStream();
    protected final Server server = new Server(new PrintStream(out, true, UTF_8));
    /** Pairs of the bound the listener must ask for and the value it then draws. */
    protected final Queue<Integer> draws = new ArrayDeque<>();
    /** The lines that start the game. */
    private final String[] start;

    protected PlugInTest(String... start) {
        this.start = start;
    }

    @BeforeEach
    void load() throws Exception {
        server.load(new File("target/classes"));
        Object listener = Bukkit.getPluginManager().getListeners().get(0);
        Field rand = listener.getClass().getDeclaredField("rand");
        rand.setAccessible(true);
        rand.set(listener, new Random() {
            // Unlike Random, nextInt here checks that the bound equals the next queued value and
            // returns the value after it. It fails once the queue runs dry.
            @Override
            public int nextInt(int bound) {
                assertEquals(draws.remove(), bound);
                return draws.remove();
            }
        });
    }

    protected String type(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.act(line);
        }
        return out.toString(UTF_8);
    }

    @Test
    void eachChanceGivesItsOwnEffectForTheDrawnDuration() throws Exception {
        type(start);
        Set<String> types = new HashSet<>();
        for (int chance = 0; chance < 32; chance++) {
            draws.addAll(List.of(32, chance, 30, chance % 30));
            String meal = type("Steve eat"), type = meal.split(" ")[2];
            assertEquals("Steve gains " + type + " for " + 20 * (chance % 30 + 1) + " ticks, amplifier 2\n", meal);
            types.add(type);
        }
        assertEquals(32, types.size());
    }
}
