// Stand-in for Forge's ExplosionEvent with Start and Detonate.
package net.minecraftforge.event.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/**
 * The constructors drop their arguments, while Forge keeps them for getLevel and getExplosion.
 */
public class ExplosionEvent extends Event {
    public static class Start extends ExplosionEvent {
        public Start(Level level, Explosion explosion) {
        }
    }

    public static class Detonate extends ExplosionEvent {
        public Detonate(Level level, Explosion explosion, List<Entity> entities) {
        }
    }
}
