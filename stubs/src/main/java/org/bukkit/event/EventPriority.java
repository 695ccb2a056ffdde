package org.bukkit.event;

/** Stand-in for the Bukkit API: the priority the plug-ins name. */
public enum EventPriority {
    NORMAL
}
