package org.bukkit.command;

/** Stand-in for the Bukkit API: a declared command. */
public class Command {
}
