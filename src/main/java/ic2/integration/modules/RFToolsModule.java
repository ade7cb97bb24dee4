/*
 * When rftoolsbase is loaded, registers extractor recipes that turn each of three dimensional
 * shard ore variants into shards. The feature method hands a listener to the extractor recipe
 * list. The listener adds nothing unless the shard item and all three ore items are non-null.
 */
package ic2.integration.modules;

import ic2.api.addons.IC2Feature;
import ic2.api.addons.IC2Plugin;
import ic2.api.addons.IModule;
import ic2.core.IC2;
import ic2.integration.IntegrationItems;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;

@IC2Plugin(id = "rftoolsbase", name = "RFToolsBase - Module")
public class RFToolsModule implements IModule {

    @Override
    public boolean canLoad(Dist side) {
        return ModList.get().isLoaded("rftoolsbase");
    }

    @IC2Feature(key = "shardExtraction", name = "RFToolsBase: Shard Extraction", comment = "Add Shard Extraction Recipes", depends = "rftoolsbase")
    public void shardExtraction() {
        IC2.RECIPES.get(true).extractor.registerListener(recipes -> {
            if (IntegrationItems.SHARD == null || IntegrationItems.SHARD_STONE == null || IntegrationItems.SHARD_NETHER == null || IntegrationItems.SHARD_END == null) {
                return;
            }
            // All three variants share the same shard output and the bounds 4 and 7 passed to
            // addIC2RangeRecipe. Only the input ore differs.
            recipes.addIC2RangeRecipe("dimensionalshard_ore_to_shard", new ItemStack(IntegrationItems.SHARD), 4, 7, IntegrationItems.SHARD_STONE);
            recipes.addIC2RangeRecipe("dimensionalshard_nether_ore_to_shard", new ItemStack(IntegrationItems.SHARD), 4, 7, IntegrationItems.SHARD_NETHER);
            recipes.addIC2RangeRecipe("dimensionalshard_end_ore_to_shard", new ItemStack(IntegrationItems.SHARD), 4, 7, IntegrationItems.SHARD_END);
        });
    }
}
