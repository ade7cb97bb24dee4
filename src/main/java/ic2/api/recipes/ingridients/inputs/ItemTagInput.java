package ic2.api.recipes.ingridients.inputs;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * A recipe input matching any item in the tag.
 */
public record ItemTagInput(TagKey<Item> tag) {
}
