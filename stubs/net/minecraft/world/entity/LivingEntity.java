// Stand-in for Minecraft's LivingEntity: an entity with attributes, taken from the defaults held for its type.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        // This is always the main hand here, whereas Minecraft picks an armor or other slot for
        // equippable items.
        return EquipmentSlot.MAINHAND;
    }
}
