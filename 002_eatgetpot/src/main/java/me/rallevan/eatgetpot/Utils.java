/*
 * Builds the plug-in's single 27-slot menu in the static inv, with named Start, Close and Stop
 * items at slots 11, 13 and 15, the middle of the second row.
 */
package me.rallevan.eatgetpot;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

    private Main plugin;
    /** The start/stop menu that potion.onClick reads. */
    public static Inventory inv;
    public Utils(Main plugin) {
        this.plugin = plugin;
    }

    public static void CreateInv() {
        inv = Bukkit.createInventory(null, 27, "EatGetPot");
        // The empty string makes this string concatenation, because adding two ChatColor values
        // would not compile.
        inv.setItem(11, item(Material.GREEN_WOOL, ChatColor.GREEN + "" + ChatColor.BOLD + "Start"));
        inv.setItem(13, item(Material.BARRIER, ChatColor.AQUA + "" + ChatColor.BOLD + "Close"));
        inv.setItem(15, item(Material.RED_WOOL, ChatColor.RED + "" + ChatColor.BOLD + "Stop"));
    }

    private static ItemStack item(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
