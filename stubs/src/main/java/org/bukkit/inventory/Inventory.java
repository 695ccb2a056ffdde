package org.bukkit.inventory;

import java.util.StringJoiner;

/** Stand-in for the Bukkit API: a titled inventory, a slot empty when null. */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    /**
     * Accepts any size, unlike Bukkit's createInventory, which requires a multiple of nine.
     */
    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(", ", title + ": ", "");
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text.add(slot + " " + items[slot]);
            }
        }
        return text.toString();
    }
}
