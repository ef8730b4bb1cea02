// Stand-in for the host's Abilities: the two flags the mod reads.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35937_;
}
