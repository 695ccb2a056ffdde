package org.bukkit.command;

/** Stand-in for the Bukkit API, not the real one: runs a command. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
