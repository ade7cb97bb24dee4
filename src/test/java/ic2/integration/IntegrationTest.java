/*
 * Runs the three integration modules through ExampleHost with chosen mods and registered items,
 * and checks the server-side recipe lists. The tests cover every list with everything present,
 * what an absent mod removes, and what missing items remove. Each test deletes the config first,
 * so every run starts from default switches.
 */
package ic2.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleHost;
import ic2.api.recipes.ingridients.inputs.ItemTagInput;
import ic2.api.recipes.misc.RecipeMods;
import ic2.core.IC2;
import ic2.core.platform.registries.IC2Items;
import ic2.core.recipes.IC2Recipes;
import ic2.core.recipes.MachineRecipeList.Recipe;
import ic2.integration.modules.AE2Module;
import ic2.integration.modules.ProjectRedModule;
import ic2.integration.modules.RFToolsModule;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IntegrationTest {

    /**
     * The mod ids loaded for the full run; ExampleHost.itemIds derives the item ids from them.
     */
    static final List<String> ALL = List.of("ae2", "projectred-core", "projectred-exploration", "rftoolsbase");
    static final Path CONFIG = Path.of("config", "ic2-plugins.cfg");

    @BeforeEach
    void freshConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    static IC2Recipes start(Collection<String> mods, Collection<String> items) throws Exception {
        ExampleHost.start(mods, items, AE2Module.class, ProjectRedModule.class, RFToolsModule.class);
        return IC2.RECIPES.get(true);
    }

    /**
     * Fixes min and max at zero, so range recipes are built with the Recipe constructor instead.
     */
    static Recipe recipe(String id, Object output, float xp, RecipeMods.Modifier modifier, Object... inputs) {
        // List.of equals the stored Arrays.asList list when the elements match, because List
        // equality compares only elements.
        return new Recipe(id, output, List.of(inputs), xp, modifier, 0, 0);
    }

    @Test
    void everyModLoadedGivesEveryRecipe() throws Exception {
        IC2Recipes recipes = start(ALL, ExampleHost.itemIds(ALL));
        Map<String, Recipe> macerator = recipes.macerator.getRecipes();
        Map<String, Recipe> extractor = recipes.extractor.getRecipes();
        Map<String, Recipe> furnace = recipes.mixingFurnace.getRecipes();
        RecipeMods.Modifier twice = RecipeMods.RECIPE_TIME.create(2.0);

        // The order is add order, so this also checks the sequence in which the modules' listeners
        // add recipes.
        assertEquals(List.of("certus_quartz_block_to_dust", "certus_quartz_gem_to_dust", "fluix_gem_to_dust", "fluix_block_to_dust", "sky_stone_block_to_dust", "ender_pearl_to_dust", "electrotine_ore_to_dust"), List.copyOf(macerator.keySet()));
        // A block is ground into four dust with xp 0.4, takes twice the time, and is matched by a
        // forge storage-block tag.
        assertEquals(recipe("certus_quartz_block_to_dust", new ItemStack(IntegrationItems.CERTUS_QUARTZ_DUST, 4), 0.4F, twice, new TagKey<>("minecraft:item", "forge:storage_blocks/certus_quartz")), macerator.get("certus_quartz_block_to_dust"));
        assertEquals(recipe("fluix_block_to_dust", new ItemStack(IntegrationItems.FLUIX_DUST, 4), 0.1F, twice, IntegrationItems.FLUIX_BLOCK), macerator.get("fluix_block_to_dust"));
        assertEquals(recipe("ender_pearl_to_dust", new ItemStack(IntegrationItems.ENDER_DUST), 0.1F, null, Items.f_42584_), macerator.get("ender_pearl_to_dust"));
        assertEquals(recipe("electrotine_ore_to_dust", new ItemStack(IntegrationItems.ELECTROTINE_DUST, 16), 0.7F, null, IntegrationItems.ELECTROTINE_ORE), macerator.get("electrotine_ore_to_dust"));

        assertEquals(10, furnace.size());
        // Here the copper tag comes wrapped in an ItemTagInput, with four of a vanilla item as the
        // second input.
        assertEquals(recipe("red_alloy_ingot_from_copper", new ItemStack(IntegrationItems.RED_ALLOY_INGOT), 0F, null, new ItemTagInput(new TagKey<>("minecraft:item", "forge:ingots/copper")), new ItemStack(Items.f_42451_, 4)), furnace.get("red_alloy_ingot_from_copper"));
        // create(0.9f) widens the float to about 0.89999998, so the module's value must come from
        // the same float for the Modifier records to be equal.
        assertEquals(recipe("electrotine_ingot_from_refined_iron", new ItemStack(IntegrationItems.ELECTROTINE_INGOT), 0F, RecipeMods.RECIPE_TIME.create(0.9f), new ItemStack(IC2Items.INGOT_REFINED_IRON), new ItemStack(IntegrationItems.ELECTROTINE_DUST, 4)), furnace.get("electrotine_ingot_from_refined_iron"));

        assertEquals(List.of("ruby_ore_to_gem", "sapphire_ore_to_gem", "peridot_ore_to_gem", "dimensionalshard_ore_to_shard", "dimensionalshard_nether_ore_to_shard", "dimensionalshard_end_ore_to_shard"), List.copyOf(extractor.keySet()));
        assertEquals(recipe("peridot_ore_to_gem", new ItemStack(IntegrationItems.PERIDOT_GEM, 3), 0.7F, null, IntegrationItems.PERIDOT_ORE), extractor.get("peridot_ore_to_gem"));
        // A range recipe giving four to seven shards from the end ore, without xp or a modifier.
        assertEquals(new Recipe("dimensionalshard_end_ore_to_shard", new ItemStack(IntegrationItems.SHARD), List.of(IntegrationItems.SHARD_END), 0F, null, 4, 7), extractor.get("dimensionalshard_end_ore_to_shard"));

        // Compares the whole map: boule is the only mass fabricator recipe, and its output is the
        // map that createCount(75000) gives.
        assertEquals(Map.of("boule", recipe("boule", Map.of("amplification", 75000), 0F, null, IntegrationItems.BOULE)), recipes.massFabricator.getRecipes());
    }

    @Test
    void modNotLoadedAddsNothingAndNoConfigEntries() throws Exception {
        List<String> mods = List.of("ae2", "projectred-core", "projectred-exploration");
        IC2Recipes recipes = start(mods, ExampleHost.itemIds(mods));
        // With rftoolsbase absent, its item id is never registered, and the test expects the
        // holder field to be null.
        assertNull(IntegrationItems.SHARD);
        assertEquals(List.of("ruby_ore_to_gem", "sapphire_ore_to_gem", "peridot_ore_to_gem"), List.copyOf(recipes.extractor.getRecipes().keySet()));
        // No text naming rftoolsbase may reach the config file.
        assertFalse(Files.readString(CONFIG).contains("rftoolsbase"));
    }

    @Test
    void missingCheckedItemsLeaveTheirRecipesOut() throws Exception {
        List<String> items = new ArrayList<>(ExampleHost.itemIds(ALL));
        items.removeAll(List.of("projectred-core:boule", "ae2:sky_dust", "ae2:fluix_dust", "projectred-exploration:ruby_ore", "rftoolsbase:dimensionalshard_end"));
        IC2Recipes recipes = start(ALL, items);
        // Losing one checked item drops every recipe of the group that checks it: both fluix
        // recipes and the sky stone recipe go, while the certus, ender pearl and electrotine
        // recipes stay.
        assertEquals(List.of("certus_quartz_block_to_dust", "certus_quartz_gem_to_dust", "ender_pearl_to_dust", "electrotine_ore_to_dust"), List.copyOf(recipes.macerator.getRecipes().keySet()));
        // Two missing items empty the whole extractor, six recipes, not only the two recipes that
        // use those items.
        assertTrue(recipes.extractor.getRecipes().isEmpty());
        assertTrue(recipes.mixingFurnace.getRecipes().isEmpty());
        assertTrue(recipes.massFabricator.getRecipes().isEmpty());
    }
}
