package org.bukkit;

/** Stand-in for the Bukkit API: the chat codes the plug-ins use. */
public enum ChatColor {
    AQUA('b'), GREEN('a'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
