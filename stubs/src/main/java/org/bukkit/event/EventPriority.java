package org.bukkit.event;

/** Stand-in for the Bukkit API, not the real one: the priority the plug-ins name. */
public enum EventPriority {
    NORMAL
}
