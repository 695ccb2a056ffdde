package org.bukkit;

/** Stand-in for the Bukkit API: the item types the plug-ins name. */
public enum Material {
    GREEN_WOOL, BARRIER, RED_WOOL
}
