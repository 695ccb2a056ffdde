/*
 * Gives a random potion effect to a player each time they consume an item, but only while the
 * plugin's gamestarted flag is set. Constructing the listener registers it with the plugin
 * manager, so Main only has to instantiate it. Each event draws one index from 0 to 31 that picks
 * an effect type, plus a separate duration, then applies that effect at amplifier 2.
 */
package me.rallevan.EatGetPot;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class potion implements Listener {
    private Main plugin;
    public potion(Main plugin) {
        this.plugin = plugin;
        // Registration happens here, so every new instance becomes an active listener; a second
        // instance would make each consume apply two effects.
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }
    /**
     * One generator is shared across all consume events rather than created per event.
     */
    Random rand = new Random();
    /**
     * While the game is running, gives the eating player one random effect
     * for 1 to 30 seconds at amplifier 2.
     */
    @EventHandler(priority= EventPriority.NORMAL)
    public void eat(PlayerItemConsumeEvent event){
        // The flag is read on every consume event, so toggling it takes effect on the next item
        // consumed without re-registering anything.
        if(plugin.gamestarted){
            Player p = event.getPlayer();
            // chance spans 0 to 31, with exactly one value per branch below, and duration spans 1
            // to 30 seconds. Multiplying by 20 turns seconds into server ticks, so a duration of 7
            // gives 140 ticks. Adding an effect means raising the 32 bound along with adding a new
            // branch.
            int chance = rand.nextInt(32);int duration=1+rand.nextInt(30);

            // Amplifier 2 is zero-based, so every effect here applies at level III.
            if (chance == 0){
                p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,20*duration,2));
            }else if (chance == 1){
                p.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN,20*duration,2));
            }else if (chance == 2){
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,20*duration,2));
            }else if(chance == 3){
                p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER,20*duration,2));
            }else if (chance == 4){
                p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,20*duration,2));
            }else if(chance == 5){
                p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,20*duration,2));
            }else if(chance == 6){
                p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE,20*duration,2));
            }else if(chance == 7){
                p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING,20*duration,2));
            }else if (chance == 8){
                p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,20*duration,2));
            }else if (chance == 9){
                p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING,20*duration,2));
            }else if(chance == 10){
                // HARM and HEAL are instant effects, so the tick duration has no lasting role for
                // these two branches.
                p.addPotionEffect(new PotionEffect(PotionEffectType.HARM,20*duration,2));
            }else if(chance == 11){
                p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL,20*duration,2));
            }else if(chance == 12){
                p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,20*duration,2));
            }else if(chance == 13){
                p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE,20*duration,2));
            }else if(chance == 14){
                p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER,20*duration,2));
            }else if(chance == 15){
                p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,20*duration,2));
            }else if (chance == 16){
                p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,20*duration,2));
            }else if(chance == 17){
                p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,20*duration,2));
            }else if(chance == 18){
                p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION,20*duration,2));
            }else if(chance == 19){
                p.addPotionEffect(new PotionEffect(PotionEffectType.LUCK,20*duration,2));
            }else if(chance == 20){
                p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,20*duration,2));
            }else if (chance == 21){
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,20*duration,2));
            }else if(chance == 22){
                p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION,20*duration,2));
            }else if(chance == 23){
                p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION,20*duration,2));
            }else if(chance == 24){
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,20*duration,2));
            }else if(chance == 25){
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING,20*duration,2));
            }else if(chance == 26){
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING,20*duration,2));
            }else if (chance == 27){
                p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,20*duration,2));
            }else if(chance == 28){
                p.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK,20*duration,2));
            }else if (chance == 29){
                p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,20*duration,2));
            }else if (chance == 30){
                p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS,20*duration,2));
            }else if(chance == 31){
                // Because chance is never above 31, this branch closes the chain, and no consume
                // while the game runs goes without an effect.
                p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER,20*duration,2));
            }
        }
    }
}
