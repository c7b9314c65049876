/*
 * A per-mob goal built around a tick counter, shieldTime, which triggerShield sets to 40 and
 * m_8037_ lowers by one per call. m_8036_ picks the hand holding Items.f_42740_ and allows the
 * goal only while the counter is positive, and m_8045_ applies the same test. The static
 * onLivingAttack handler reads the counter on every attacked mob. A positive value cancels the
 * attack, plays a sound, moves the mob away from the source and closes the window at once.
 */
package net.mcreator.justincombat;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "just_in_combat", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShieldBlockingGoal extends Goal {
    private final Mob entity;
    private int shieldTime = 0;
    /**
     * Starts as the off hand and is rewritten by m_8036_ whenever it finds the item, so m_8056_
     * and m_8037_ use the hand seen at the last check.
     */
    private InteractionHand shieldHand = InteractionHand.OFF_HAND;

    public ShieldBlockingGoal(Mob entity) {
        this.entity = entity;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The main hand is tested first, so a mob holding the item in both hands uses MAIN_HAND.
        if (entity.m_21205_().m_41720_() == Items.f_42740_) {
            shieldHand = InteractionHand.MAIN_HAND;
        } else if (entity.m_21206_().m_41720_() == Items.f_42740_) {
            shieldHand = InteractionHand.OFF_HAND;
        } else {
            return false;
        }
        return shieldTime > 0;
    }

    @Override
    public void m_8056_() {
        entity.m_6672_(shieldHand);
    }

    @Override
    public void m_8037_() {
        if (shieldTime > 0) {
            shieldTime--;
            entity.m_6672_(shieldHand);
        } else {
            entity.m_5810_();
        }
    }

    @Override
    public boolean m_8045_() {
        return shieldTime > 0;
    }

    @Override
    public void m_8041_() {
        entity.m_5810_();
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            for (WrappedGoal goalEntry : mob.f_21345_.m_148105_()) {
                if (goalEntry.m_26015_() instanceof ShieldBlockingGoal shieldGoal) {
                    // Only the first ShieldBlockingGoal with time left acts, and the return below
                    // ends the scan after one cancelled attack.
                    if (shieldGoal.shieldTime > 0) {
                        event.setCanceled(true);
                        mob.m_9236_().m_5594_(null, mob.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1f, 1f);

                        // Knockback effect
                        if (event.getSource().m_7639_() != null) {
                            Vec3 knockbackDirection = mob.m_20182_().m_82546_(event.getSource().m_7639_().m_20182_()).m_82541_().m_82490_(0.5);
                            mob.m_20256_(knockbackDirection);
                        }

                        // Zeroing the counter makes one armed window absorb a single attack;
                        // m_8045_ then returns false.
                        shieldGoal.shieldTime = 0;
                        mob.m_5810_();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Arms only a mob holding a shield. Sets rather than adds, so a repeat trigger restarts the
     * count at 40.
     */
    public void triggerShield() {
        if (entity.m_21205_().m_41720_() == Items.f_42740_ || entity.m_21206_().m_41720_() == Items.f_42740_)
            shieldTime = 40;
    }
}
