/*
 * Dashes the entity when its m_21205_ stack carries the forge:fencing item tag. onRightClickItem
 * discards events whose hand differs from m_7655_(), then execute passes the item and 50 to
 * m_41524_ and scales the first and third components of the m_20184_ velocity, leaving the middle
 * one unchanged.
 */
package net.mcreator.justincombat.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FencingFuntionProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:fencing")))) {
			// Only Player entities get the call with 50; the velocity scaling below applies to any
			// entity.
			if (entity instanceof Player _plAbstr)
				_plAbstr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
			// Because the current velocity is scaled, an entity whose first and third components
			// are zero gains nothing; for example, components of 0.1 and 0.05 become 1.0 and 0.5
			// in the ×10 case.
			if (!entity.m_20096_() && entity.m_20142_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 3, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() * 3));
			} else if (entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 10, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() * 10));
			} else {
				// Reached only when both m_20096_ and m_20142_ are false.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * 5, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() * 5));
			}
		}
	}

}
