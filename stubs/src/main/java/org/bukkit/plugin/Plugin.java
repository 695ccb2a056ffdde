package org.bukkit.plugin;

/** Stand-in for the Bukkit API, not the real one: a plug-in. */
public interface Plugin {
}
