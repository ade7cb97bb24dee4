/*
 * IC2's item constants, such as refined iron, a mixing furnace input.
 */
package ic2.core.platform.registries;

import net.minecraft.world.item.Item;

public class IC2Items {

    public static final Item INGOT_REFINED_IRON = new Item("ic2:ingot_refined_iron");
}
