package org.bukkit.command;

import java.io.PrintStream;

/** Stand-in for the Bukkit API: the console or a player; what it receives is printed. */
public class CommandSender {
    protected final String name;
    protected final PrintStream out;

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public void sendMessage(String message) {
        out.println("to " + name + ": " + message);
    }
}
