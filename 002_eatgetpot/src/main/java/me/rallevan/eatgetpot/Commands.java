/*
 * Handles the plug-in's command: a player gets the shared Utils.inv menu opened, and any other
 * sender gets a refusal message.
 */
package me.rallevan.eatgetpot;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    private Main plugin;
    public Commands(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            // Every player gets the same static menu, which only Utils.CreateInv builds.
            player.openInventory(Utils.inv);
        }else {
            sender.sendMessage("This command is for Players");
        }
        return true;
    }
}
