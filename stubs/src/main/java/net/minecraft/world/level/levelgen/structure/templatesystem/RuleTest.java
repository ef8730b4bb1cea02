// Stand-in for the host's RuleTest: a type only.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface RuleTest {
}
