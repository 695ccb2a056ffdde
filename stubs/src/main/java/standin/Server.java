package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server, not the real one: loads one plug-in by its plugin.yml, then
 * takes one action a line and prints what the players and the console receive.
 */
public class Server {
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console;
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
        console = new CommandSender("console", out);
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public int broadcastMessage(String message) {
        out.println("to all: " + message);
        return players.size() + 1;
    }

    /** Loads the plug-in from its jar or class folder: reads plugin.yml, creates main, enables it. */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        String main = (String) description.get("main");
        plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        StringBuilder enabled = new StringBuilder("enabled " + main);
        commands.forEach((name, command) -> enabled.append(", command ").append(name).append(" -> ")
                .append(command.getExecutor() == null ? "none" : command.getExecutor().getClass().getName()));
        for (Listener listener : pluginManager.getListeners()) {
            enabled.append(", listener ").append(listener.getClass().getName());
        }
        out.println(enabled);
    }

    /** Takes one line: "NAME /command ARGS...", "console /command ARGS..." or "NAME eat". */
    public void act(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        boolean player = words.length > 1 && !words[0].equals("console");
        if (words.length > 1 && words[1].startsWith("/") && commands.containsKey(words[1].substring(1))) {
            String label = words[1].substring(1);
            commands.get(label).execute(player ? player(words[0]) : console, label,
                    Arrays.copyOfRange(words, 2, words.length));
        } else if (player && words.length == 2 && words[1].equals("eat")) {
            pluginManager.callEvent(new PlayerItemConsumeEvent(player(words[0])));
        } else if (!line.isBlank()) {
            out.println("cannot read: " + line);
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, joining -> {
            out.println(joining + " joins");
            return new Player(joining, out);
        });
    }

    /** Loads the plug-in named by the first argument, takes each line of standard input, then disables it. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.act(line);
        }
        server.plugin.onDisable();
        server.out.println("disabled");
    }
}
