package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API: a click on a slot of the clicker's open inventory, then of its own. */
public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final Inventory clickedInventory;
    private final int slot;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, int rawSlot) {
        int top = whoClicked.getOpenInventory().getSize();
        this.whoClicked = whoClicked;
        this.clickedInventory = rawSlot < top ? whoClicked.getOpenInventory() : whoClicked.getInventory();
        // Bottom slots here are simply rawSlot minus the top size; Bukkit remaps them so that the
        // hotbar is slots 0 to 8.
        this.slot = rawSlot < top ? rawSlot : rawSlot - top;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return clickedInventory.getItem(slot);
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
