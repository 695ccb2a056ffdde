package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server: loads a plug-in by its plugin.yml, then acts one line at a time. */
public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Bukkit's broadcastMessage returns the number of recipients; this one returns nothing and
     * prints the line once.
     */
    public void broadcastMessage(String message) {
        out.println("to all: " + message);
    }

    /** Loads the plug-in from its jar or class folder. */
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        String main = (String) description.get("main");
        plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        // Only onEnable runs here; Bukkit calls onLoad before it.
        plugin.onEnable();
        out.println("enabled " + main + ", commands " + commands + ", listeners "
                + pluginManager.getListeners().stream().map(Object::getClass).toList());
    }

    /** Takes one line: "NAME /command ARGS...", "console /command ARGS...", "NAME eat" or "NAME click SLOT". */
    public void act(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        boolean player = words.length > 1 && !words[0].equals("console");
        if (words.length > 1 && words[1].startsWith("/") && commands.containsKey(words[1].substring(1))) {
            String label = words[1].substring(1);
            commands.get(label).execute(player ? player(words[0]) : new CommandSender("console", out), label,
                    Arrays.copyOfRange(words, 2, words.length));
        } else if (player && words.length == 2 && words[1].equals("eat")) {
            pluginManager.callEvent(new PlayerItemConsumeEvent(player(words[0])));
        } else if (player && words.length == 3 && words[1].equals("click") && words[2].matches("\\d{1,4}")
                && Integer.parseInt(words[2]) < player(words[0]).getOpenInventory().getSize() + 36) {
            InventoryClickEvent click = new InventoryClickEvent(player(words[0]), Integer.parseInt(words[2]));
            pluginManager.callEvent(click);
            out.println(words[0] + " clicks slot " + words[2] + (click.isCancelled() ? ", cancelled" : ", not cancelled"));
        } else if (!line.isBlank()) {
            out.println("cannot read: " + line);
        }
    }

    public Player player(String name) {
        // A player joins here the first time its name is used, and no join event is fired, unlike
        // a real server.
        return players.computeIfAbsent(name, joining -> {
            out.println(joining + " joins");
            return new Player(joining, out);
        });
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.act(line);
        }
        server.plugin.onDisable();
    }
}
