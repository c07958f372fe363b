package dev.welvotra.rope;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Ammo item for rope bolts.
 */
public final class RopeBoltItem extends ArrowItem {

    public RopeBoltItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Creates the matching rope bolt projectile when fired.
     *
     * @param level     level the projectile is created in
     * @param ammo      the stack consumed from the shooter's inventory
     * @param shooter   the entity that fired the projectile
     * @param weapon    the weapon used to fire from
     * @return the configured rope bolt projectile
     */
    @Override
    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
        // The projectile keeps a copy with count 1, so the ammo stack itself is not tied to the
        // entity.
        return new RopeBoltEntity(level, shooter, ammo.copyWithCount(1), weapon);
    }

}
