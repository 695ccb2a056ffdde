package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API: a player has eaten an item. */
public class PlayerItemConsumeEvent {
    private final Player player;

    public PlayerItemConsumeEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
