/*
 * Lets a critical hit reset a katana's cooldown: the event handler reacts only to vanilla
 * criticals and passes them to the private routine, which the public overload also reaches without
 * an event.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KatanaHitProcedure {

	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// A hit that is not a vanilla critical is ignored here.
		if (event.isVanillaCritical())
			execute(event, event.getEntity());
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	// Clears the cooldown of a katana held in the main hand when the player lands a critical hit
	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// All three tests must pass: the main-hand stack has the forge:katana tag, the attacker is
		// a player, and that item is cooling down. A non-living entity is tested against
		// ItemStack.f_41583_ instead.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:katana")))
				&& sourceentity instanceof Player _plCheck && _plCheck.m_36335_().m_41519_((sourceentity instanceof LivingEntity _livEnt
						? _livEnt.m_21205_()
						: ItemStack.f_41583_).m_41720_())
				&& sourceentity instanceof Player _player)
			_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0);
	}
}
