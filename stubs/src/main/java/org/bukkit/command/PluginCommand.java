package org.bukkit.command;

/** Stand-in for the Bukkit API: a command from plugin.yml. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Unlike Bukkit, a false result sends no usage message.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    @Override
    public String toString() {
        return String.valueOf(executor == null ? null : executor.getClass());
    }
}
