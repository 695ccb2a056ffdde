/*
 * Lets a player toggle the plugin's shared game flag with /eatgetpot on or off. The eat listener
 * reads that flag before giving effects, and turning it off also clears the sender's active potion
 * effects.
 */
package me.rallevan.EatGetPot;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Commands implements CommandExecutor {
    Main plugin;
    public Commands(Main plugin){
        this.plugin = plugin;
    }
    /**
     * Always returns true, so Bukkit never prints the command's own usage text; wrong input gets
     * the red hint instead.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player)sender;
            if(args.length != 1){
                p.sendMessage(ChatColor.RED + "/eatgetpot <on/off>");
            }else{
                // Matching is case-sensitive, so "ON" or "Off" falls through to the usage hint.
                if(args[0].equals("on")){
                    plugin.gamestarted = true;
                    Bukkit.broadcastMessage(ChatColor.AQUA + "EatgetPot Plugin has started!");
                }else if(args[0].equals("off")){
                    plugin.gamestarted = false;
                    Bukkit.broadcastMessage(ChatColor.AQUA + "EatgetPot Plugin has stopped!");
                    // Only the sender's effects are removed; other players keep whatever effects
                    // they were given while the game ran.
                    for(PotionEffect effect : p.getActivePotionEffects()){
                        p.removePotionEffect(effect.getType());
                    }
                    return true;
                }else{
                    p.sendMessage(ChatColor.RED + "/eatgetpot <on/off>");
                }
            }
        }else{
            // Console and other non-player senders cannot toggle the flag at all.
            sender.sendMessage("This command is for Players");
        }
        return true;
    }
}
