/*
 * Drives an eat-for-a-random-potion game from two Bukkit events, with Main.gameStarted as the
 * on/off switch shared with the plugin. Clicks in the shared menu inventory Utils.inv are
 * cancelled, and slots 11 and 15 set or clear that flag, broadcasting the result to everyone.
 * While the flag is set, every item a player consumes gives them one of 32 potion effects, picked
 * uniformly, for 1 to 30 seconds at amplifier 2. The constructor registers the listener itself, so
 * creating an instance is all the setup needed.
 */
package me.rallevan.eatgetpot;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class potion implements Listener {

    private Main plugin;
    /**
     * One generator per listener, reused for both the effect pick and its duration on every
     * consume event.
     */
    Random rand = new Random();
    public potion(Main plugin){
        this.plugin=plugin;
        Bukkit.getPluginManager().registerEvents(this,this.plugin);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
    	// equals is called on Utils.inv, so a click outside any inventory, where the clicked
    	// inventory is null, simply fails the check and returns.
    	if(!Utils.inv.equals(e.getClickedInventory())) return;
    	// Empty slots and items without meta or a display name return before the cancel, so they
    	// are left to normal inventory handling.
    	if(e.getCurrentItem()==null) return;
    	if(e.getCurrentItem().getItemMeta()==null) return;
    	if(e.getCurrentItem().getItemMeta().getDisplayName()==null) return;
    	// Cancelling stops the named menu item from being picked up or moved.
    	e.setCancelled(true);
    	// The cast assumes the clicker is a Player, since getWhoClicked returns a HumanEntity.
    	Player player = (Player) e.getWhoClicked();
    	// Slot 11 starts the game; if it is already running, only a message is broadcast and the
    	// menu stays open.
    	if(e.getSlot()==11) {
    		if(!plugin.gameStarted) {
    			Bukkit.broadcastMessage(ChatColor.GREEN+""+ChatColor.BOLD+"Plugin started!");
    			player.closeInventory();
    			plugin.gameStarted=true;
    		}else {
    			Bukkit.broadcastMessage(ChatColor.GREEN+""+ChatColor.BOLD+"Plugin already running!");
    		}
    	}
    	// Slot 15 mirrors slot 11: it clears the flag and closes the menu, or just broadcasts when
    	// nothing is running.
    	if(e.getSlot()==15) {
    		if(plugin.gameStarted) {
    			plugin.gameStarted=false;
    			Bukkit.broadcastMessage(ChatColor.RED+""+ChatColor.BOLD+"Plugin stopped!");
    			player.closeInventory();
    		}else {
    			Bukkit.broadcastMessage(ChatColor.RED+""+ChatColor.BOLD+"Plugin already not running!");
    		}
    	}
    	// Slot 13 only closes the menu and leaves the game state alone.
    	if(e.getSlot()==13) {
    		player.closeInventory();
    	}
    }

	@EventHandler(priority = EventPriority.NORMAL)
	public void eat(PlayerItemConsumeEvent event) {
		// With the game stopped, eating is left untouched and the event is not cancelled.
		if(plugin.gameStarted) {
			Player p = event.getPlayer();
			// nextInt(32) yields 0 to 31, one value per branch below, so each effect has a 1 in 32
			// chance; adding or removing a branch means changing this bound too.
			int chance = rand.nextInt(32);
			// Duration is 1 to 30 seconds and is multiplied by 20 ticks per second below, so a
			// roll of 15 gives a 300-tick effect.
			int duration = 1 + rand.nextInt(30);
			if(chance == 0) {
				// Amplifier 2 is zero-based, so every effect is applied at level III.
				p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 20 * duration, 2));
			}else if (chance == 1) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN, 20 * duration, 2));
			}else if (chance == 2) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20 * duration, 2));
			}else if (chance == 3) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 20 * duration, 2));
			}else if (chance == 4) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 20 * duration, 2));
			}else if (chance == 5) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 20 * duration, 2));
			}else if (chance == 6) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 20 * duration, 2));
			}else if (chance == 7) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 20 * duration, 2));
			}else if (chance == 8) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 20 * duration, 2));
			}else if (chance == 9) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, 20 * duration, 2));
			}else if (chance == 10) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 20 * duration, 2));
			}else if (chance == 11) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20 * duration, 2));
			}else if (chance == 12) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 20 * duration, 2));
			}else if (chance == 13) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE, 20 * duration, 2));
			}else if (chance == 14) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 20 * duration, 2));
			}else if (chance == 15) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 20 * duration, 2));
			}else if (chance == 16) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20 * duration, 2));
			}else if (chance == 17) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 20 * duration, 2));
			}else if (chance == 18) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 20 * duration, 2));
			}else if (chance == 19) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 20 * duration, 2));
			}else if (chance == 20) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 20 * duration, 2));
			}else if (chance == 21) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 20 * duration, 2));
			}else if (chance == 22) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 20 * duration, 2));
			}else if (chance == 23) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 20 * duration, 2));
			}else if (chance == 24) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20 * duration, 2));
			}else if (chance == 25) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 20 * duration, 2));
			}else if (chance == 26) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 20 * duration, 2));
			}else if (chance == 27) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 20 * duration, 2));
			}else if (chance == 28) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK, 20 * duration, 2));
			}else if (chance == 29) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 20 * duration, 2));
			}else if (chance == 30) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 20 * duration, 2));
			}else if (chance == 31) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 20 * duration, 2));
			}
		}
	}
}
