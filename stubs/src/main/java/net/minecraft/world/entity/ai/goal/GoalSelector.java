// Stand-in for the host's GoalSelector: starts, ticks and stops its goals.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    public record Entry(int priority, Goal goal) {
    }

    public final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /**
     * Every goal whose start check passes runs alongside the others; the host's selector lets a
     * lower priority number take shared flags from a running goal.
     */
    public void tick() {
        for (Entry entry : goals) {
            Goal goal = entry.goal();
            if (!running.contains(goal)) {
                if (goal.m_8036_()) {
                    running.add(goal);
                    goal.m_8056_();
                }
            } else if (goal.m_8045_()) {
                goal.m_8037_();
            } else {
                running.remove(goal);
                goal.m_8041_();
            }
        }
    }
}
