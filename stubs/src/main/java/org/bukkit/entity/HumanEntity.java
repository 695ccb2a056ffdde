package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for the Bukkit API: a player's open inventory, its own when no other. */
public class HumanEntity extends CommandSender {
    private final Inventory own = new Inventory(36, "Inventory");
    private Inventory open = own;

    public HumanEntity(String name, PrintStream out) {
        super(name, out);
    }

    public Inventory getInventory() {
        return own;
    }

    /**
     * Bukkit returns an InventoryView here; this stub returns the top Inventory itself.
     */
    public Inventory getOpenInventory() {
        return open;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        out.println(name + " opens " + inventory);
    }

    public void closeInventory() {
        if (open != own) {
            out.println(name + " closes " + open.getTitle());
            open = own;
        }
    }
}
