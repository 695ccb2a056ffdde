package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for the Bukkit API: a player and its effects, one a type; each change is printed. */
public class Player extends HumanEntity {
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    public Player(String name, PrintStream out) {
        super(name, out);
    }

    /**
     * Bukkit's addPotionEffect returns a boolean; this one returns void.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        out.println(name + " gains " + effect);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public void removePotionEffect(PotionEffectType type) {
        PotionEffect effect = effects.remove(type);
        if (effect != null) {
            out.println(name + " loses " + effect);
        }
    }
}
