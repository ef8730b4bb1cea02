// Stand-in for the host's GameEvent.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157812_ = new GameEvent();
}
