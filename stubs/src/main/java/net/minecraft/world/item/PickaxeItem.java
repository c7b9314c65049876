// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	/**
	 * Takes no tier, damage or speed, unlike Minecraft's constructor.
	 */
	public PickaxeItem(Item.Properties properties) {
		super(properties);
	}
}
