/*
 * Attaches a new ShieldBlockingGoal to each non-player Mob as it joins a level and, when such a
 * mob takes damage, arms that goal with a 40% chance. The two handlers share only the mob's
 * f_21345_ collection. The join handler adds the goal there, and the damage handler finds it again
 * through m_148105_(), so a mob without the added goal is skipped.
 */
package net.mcreator.justincombat;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "just_in_combat", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShieldAIEventHandler {
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onEntitySpawn(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Player) return;
        if (entity instanceof Mob mob) {
            mob.f_21345_.m_25352_(4, new ShieldBlockingGoal(mob));
        }
    }

    @SubscribeEvent
    public static void onEntityHurt(LivingDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity instanceof Mob mob && !(entity instanceof Player)) {
            // nextFloat() is uniform over [0,1), so values below 0.4 fire on about 4 of every 10
            // damage events.
            if (random.nextFloat() < 0.4f) {
                ShieldBlockingGoal shieldGoal = getShieldGoal(mob);
                if (shieldGoal != null) {
                    shieldGoal.triggerShield();
                }
            }
        }
    }

    /**
     * Returns the goal from the first wrapped entry that holds a ShieldBlockingGoal, or null when
     * no entry does, which is why the caller checks for null.
     */
    private static ShieldBlockingGoal getShieldGoal(Mob mob) {
        return mob.f_21345_.m_148105_().stream()
                .filter(goal -> goal.m_26015_() instanceof ShieldBlockingGoal)
                .map(goal -> (ShieldBlockingGoal) goal.m_26015_())
                .findFirst()
                .orElse(null);
    }
}
