// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_12346_ = new SoundEvent("shield block");
	public static final SoundEvent f_11669_ = new SoundEvent("weapon clash");
}
