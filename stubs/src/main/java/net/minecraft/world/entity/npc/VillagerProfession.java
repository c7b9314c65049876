// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.npc;

import java.util.List;
import java.util.stream.Stream;

public record VillagerProfession(String name) {
	public static final List<VillagerProfession> ALL = Stream.of("armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher", "leatherworker", "librarian", "mason", "shepherd", "toolsmith", "weaponsmith").map(VillagerProfession::new).toList();
	public static final VillagerProfession f_35589_ = ALL.get(3);
}
