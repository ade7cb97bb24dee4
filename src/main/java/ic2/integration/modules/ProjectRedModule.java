/*
 * Registers mixing furnace, extractor, macerator and mass fabricator recipes for ProjectRed items.
 * Each feature method hands a listener to the matching IC2 recipe list. The module loads only when
 * projectred-core is present, while two features name projectred-exploration in their depends
 * value. Every listener reads items from the static IntegrationItems fields and returns before
 * adding anything when a tested field is null. That way a group is added whole or not at all. The
 * features share no other state.
 */
package ic2.integration.modules;

import ic2.api.addons.IC2Feature;
import ic2.api.addons.IC2Plugin;
import ic2.api.addons.IModule;
import ic2.api.recipes.ingridients.inputs.ItemTagInput;
import ic2.api.recipes.misc.RecipeMods;
import ic2.core.IC2;
import ic2.core.block.machines.tiles.hv.MassFabricatorTileEntity;
import ic2.core.platform.registries.IC2Items;
import ic2.core.platform.registries.IC2Tags;
import ic2.integration.IntegrationItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;

@IC2Plugin(id = "projectred", name = "ProjectRed - Module")
public class ProjectRedModule implements IModule {

    @Override
    public boolean canLoad(Dist side) {
        // Checks only the core mod id, whatever the side.
        return ModList.get().isLoaded("projectred-core");
    }

    @IC2Feature(key = "alloyFurnace", name = "ProjectRedCore: Alloy Furnace", comment = "Add Alloy Furnace Recipes", depends = "projectred-core")
    public void alloyFurnace() {
        IC2.RECIPES.get(true).mixingFurnace.registerListener(recipes -> {
            // This guard runs before any add call, so one missing ingot, boule or silicon item
            // skips the whole mixing furnace group.
            if (IntegrationItems.RED_ALLOY_INGOT == null || IntegrationItems.ELECTROTINE_INGOT == null || IntegrationItems.BOULE == null || IntegrationItems.REDSTONE_SILICON == null || IntegrationItems.GLOWSTONE_SILICON == null || IntegrationItems.ELECTROTINE_SILICON == null || IntegrationItems.SILICON == null) {
                return;
            }
            // The three red alloy recipes share the same second input, 4 of one vanilla item. Only
            // the first input changes: the copper ingot tag, a single vanilla item stack, or
            // refined iron. The refined iron recipe also carries a RECIPE_TIME modifier created
            // with 0.9f.
            recipes.addIC2SimpleRecipe("red_alloy_ingot_from_copper", new ItemStack(IntegrationItems.RED_ALLOY_INGOT), new ItemTagInput(IC2Tags.INGOT_COPPER), new ItemStack(Items.f_42451_, 4));
            recipes.addIC2SimpleRecipe("red_alloy_ingot_from_iron", new ItemStack(IntegrationItems.RED_ALLOY_INGOT), new ItemStack(Items.f_42416_), new ItemStack(Items.f_42451_, 4));
            recipes.addIC2SimpleRecipe("red_alloy_ingot_from_refined_iron", new ItemStack(IntegrationItems.RED_ALLOY_INGOT), RecipeMods.RECIPE_TIME.create(0.9f), new ItemStack(IC2Items.INGOT_REFINED_IRON), new ItemStack(Items.f_42451_, 4));
            // The electrotine ingot trio mirrors the red alloy trio, with 4 electrotine dust as
            // the second input instead.
            recipes.addIC2SimpleRecipe("electrotine_ingot_from_copper", new ItemStack(IntegrationItems.ELECTROTINE_INGOT), new ItemTagInput(IC2Tags.INGOT_COPPER), new ItemStack(IntegrationItems.ELECTROTINE_DUST, 4));
            recipes.addIC2SimpleRecipe("electrotine_ingot_from_iron", new ItemStack(IntegrationItems.ELECTROTINE_INGOT), new ItemStack(Items.f_42416_), new ItemStack(IntegrationItems.ELECTROTINE_DUST, 4));
            recipes.addIC2SimpleRecipe("electrotine_ingot_from_refined_iron", new ItemStack(IntegrationItems.ELECTROTINE_INGOT), RecipeMods.RECIPE_TIME.create(0.9f), new ItemStack(IC2Items.INGOT_REFINED_IRON), new ItemStack(IntegrationItems.ELECTROTINE_DUST, 4));
            // One boule takes 8 each of two vanilla items.
            recipes.addIC2SimpleRecipe("boule", new ItemStack(IntegrationItems.BOULE), new ItemStack(Items.f_42413_, 8), new ItemStack(Items.f_41830_, 8));
            // The three silicon variants each consume one silicon plus 4 of a different second
            // input.
            recipes.addIC2SimpleRecipe("infused_silicon", new ItemStack(IntegrationItems.REDSTONE_SILICON), new ItemStack(IntegrationItems.SILICON), new ItemStack(Items.f_42451_, 4));
            recipes.addIC2SimpleRecipe("glowstone_silicon", new ItemStack(IntegrationItems.GLOWSTONE_SILICON), new ItemStack(IntegrationItems.SILICON), new ItemStack(Items.f_42525_, 4));
            recipes.addIC2SimpleRecipe("electrotine_silicon", new ItemStack(IntegrationItems.ELECTROTINE_SILICON), new ItemStack(IntegrationItems.SILICON), new ItemStack(IntegrationItems.ELECTROTINE_DUST, 4));
        });
    }

    @IC2Feature(key = "gemExtraction", name = "ProjectRedExploration: Gem Extraction", comment = "Add Gem Extracting Recipes", depends = "projectred-exploration")
    public void gemExtraction() {
        IC2.RECIPES.get(true).extractor.registerListener(recipes -> {
            if (IntegrationItems.RUBY_ORE == null || IntegrationItems.SAPPHIRE_ORE == null || IntegrationItems.PERIDOT_ORE == null) {
                return;
            }
            // Each ore extracts into 3 gems of its kind with 0.7 XP.
            recipes.addIC2XPRecipe("ruby_ore_to_gem", new ItemStack(IntegrationItems.RUBY_GEM, 3), 0.7F, IntegrationItems.RUBY_ORE);
            recipes.addIC2XPRecipe("sapphire_ore_to_gem", new ItemStack(IntegrationItems.SAPPHIRE_GEM, 3), 0.7F, IntegrationItems.SAPPHIRE_ORE);
            recipes.addIC2XPRecipe("peridot_ore_to_gem", new ItemStack(IntegrationItems.PERIDOT_GEM, 3), 0.7F, IntegrationItems.PERIDOT_ORE);
        });
    }

    @IC2Feature(key = "oreMaceration", name = "ProjectRedExploration: Ore Maceration", comment = "Add Ore Macerating Recipe", depends = "projectred-exploration")
    public void oreMaceration() {
        IC2.RECIPES.get(true).macerator.registerListener(recipes -> {
            if (IntegrationItems.ELECTROTINE_ORE == null) {
                return;
            }
            // One electrotine ore macerates into 16 dust with 0.7 XP.
            recipes.addIC2XPRecipe("electrotine_ore_to_dust", new ItemStack(IntegrationItems.ELECTROTINE_DUST, 16), 0.7F, IntegrationItems.ELECTROTINE_ORE);
        });
    }

    @IC2Feature(key = "massFabAmplifier", name = "ProjectRedExploration: Mass Fabricator Amplifier", comment = "Add Amplifiers", depends = "projectred-core")
    public void massFabAmplifier() {
        IC2.RECIPES.get(true).massFabricator.registerListener(recipes -> {
            if (IntegrationItems.BOULE == null) {
                return;
            }
            // Registers the boule as a mass fabricator entry, with the value returned by
            // MassFabricatorTileEntity.createCount(75000).
            recipes.addIC2Recipe("boule", MassFabricatorTileEntity.createCount(75000), IntegrationItems.BOULE);
        });
    }
}
