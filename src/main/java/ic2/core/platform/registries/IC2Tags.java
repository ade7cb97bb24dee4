/*
 * Builds forge-namespace item tag keys: createForgeItemTag("ingots/copper") gives registry
 * minecraft:item and location forge:ingots/copper.
 */
package ic2.core.platform.registries;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class IC2Tags {

    public static final TagKey<Item> INGOT_COPPER = createForgeItemTag("ingots/copper");

    public static TagKey<Item> createForgeItemTag(String path) {
        return new TagKey<>("minecraft:item", "forge:" + path);
    }
}
