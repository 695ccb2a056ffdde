/*
 * Registers the potion listener, binds the EatGetPot command to a Commands executor, then
 * initialises Utils and calls CreateInv.
 */
package me.rallevan.eatgetpot;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    public boolean gameStarted = false;

    @Override
    public void onEnable() {

        new potion(this);
        getCommand("EatGetPot").setExecutor(new Commands(this));
        new Utils(this);
        Utils.CreateInv();

    }

    @Override
    public void onDisable() {

    }
}
