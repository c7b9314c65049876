// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	private final ItemStack[] slots = new ItemStack[EquipmentSlot.values().length];
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private float health;
	private InteractionHand usedItemHand;
	private int lastHurtMobTimestamp;
	public boolean f_20911_;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
		Arrays.fill(slots, ItemStack.f_41583_);
		health = m_21233_();
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slots[slot.ordinal()];
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		slots[slot.ordinal()] = stack;
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/**
	 * A stronger or longer instance replaces the old one and no event is posted; Minecraft merges
	 * the new instance into the active one, and Forge posts effect events.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance active = activeEffects.get(instance.m_19544_());
		if (active != null && (active.m_19564_() > instance.m_19564_() || active.m_19564_() == instance.m_19564_() && active.m_19557_() >= instance.m_19557_()))
			return false;
		activeEffects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		// As in the host, only players have an attack speed.
		return attribute == Attributes.f_22283_ && m_6095_() != EntityType.f_20532_ ? null : attributes.m_22146_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	/**
	 * Adds the amount directly; Minecraft first posts a heal event and heals only while health is
	 * above zero.
	 */
	public void m_5634_(float amount) {
		m_21153_(health + amount);
	}

	public void m_6672_(InteractionHand hand) {
		usedItemHand = hand;
	}

	public void m_5810_() {
		usedItemHand = null;
	}

	public boolean m_6117_() {
		return usedItemHand != null;
	}

	public InteractionHand m_7655_() {
		return usedItemHand == null ? InteractionHand.MAIN_HAND : usedItemHand;
	}

	public int m_21213_() {
		return lastHurtMobTimestamp;
	}

	/**
	 * Takes the full amount off health; Minecraft also applies armor and invulnerability time, and
	 * Forge posts a LivingHurtEvent, none of which happens here.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, amount));
		m_21153_(health - amount);
		if (health <= 0)
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		if (source.m_7639_() instanceof LivingEntity attacker)
			attacker.lastHurtMobTimestamp = attacker.f_19797_;
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		for (MobEffectInstance instance : List.copyOf(activeEffects.values()))
			if (!instance.m_19552_(this)) {
				activeEffects.remove(instance.m_19544_());
				instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			}
		Vec3 moved = m_20182_().m_82549_(m_20184_());
		m_6034_(moved.f_82479_, moved.f_82480_, moved.f_82481_);
	}
}
