/*
 * Creates the eat listener and the command executor on enable, both sharing this plugin's
 * gamestarted flag.
 */
package me.rallevan.EatGetPot;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public boolean gamestarted = false;
    public void onEnable(){
        new potion(this);
        getCommand("EatGetPot").setExecutor(new Commands(this));
    }

    public void onDisable(){

    }
}
