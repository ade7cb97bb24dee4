/*
 * Holds references to items from other mods that integration code uses, each resolved by Forge
 * through its ObjectHolder annotation from the item registry by namespaced id. Forge writes the
 * fields reflectively once items are registered, so they are non-final and read null before that.
 * When the owning mod is absent, no item is registered under the id and the field keeps its null
 * initializer, so callers must check for null before use.
 */
package ic2.integration;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ObjectHolder;

public class IntegrationItems {

    /**
     * Entries in the ae2 namespace. Ore and block ids such as quartz_ore and fluix_block are
     * looked up in the item registry, so these fields hold the block items rather than the blocks
     * themselves.
     */
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:certus_quartz_crystal")
    public static Item CERTUS_QUARTZ = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:charged_certus_quartz_crystal")
    public static Item CHARGED_CERTUS_QUARTZ = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:certus_quartz_dust")
    public static Item CERTUS_QUARTZ_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:quartz_ore")
    public static Item CERTUS_QUARTZ_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:charged_quartz_ore")
    public static Item CHARGED_CERTUS_QUARTZ_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:fluix_dust")
    public static Item FLUIX_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:fluix_block")
    public static Item FLUIX_BLOCK = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:sky_stone_block")
    public static Item SKY_STONE_BLOCK = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:sky_dust")
    public static Item SKY_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "ae2:ender_dust")
    public static Item ENDER_DUST = null;
    /**
     * Entries in the mekanism namespace for uranium, osmium and lead, covering ore, deepslate ore,
     * raw, raw block, dust, ingot and storage block forms where listed.
     */
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:ingot_uranium")
    public static Item URANIUM_INGOT = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:block_osmium")
    public static Item OSMIUM_BLOCK = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:ingot_osmium")
    public static Item OSMIUM_INGOT = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:dust_osmium")
    public static Item OSMIUM_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:osmium_ore")
    public static Item OSMIUM_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:deepslate_osmium_ore")
    public static Item OSMIUM_ORE_DEEPSLATE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:raw_osmium")
    public static Item OSMIUM_RAW = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:block_raw_osmium")
    public static Item OSMIUM_RAW_BLOCK = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:block_lead")
    public static Item LEAD_BLOCK = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:ingot_lead")
    public static Item LEAD_INGOT = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:dust_lead")
    public static Item LEAD_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:lead_ore")
    public static Item LEAD_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:deepslate_lead_ore")
    public static Item LEAD_ORE_DEEPSLATE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:raw_lead")
    public static Item LEAD_RAW = null;
    @ObjectHolder(registryName = "minecraft:item", value = "mekanism:block_raw_lead")
    public static Item LEAD_RAW_BLOCK = null;
    /**
     * Entries in the projectred-core namespace; several field names differ from their ids, for
     * example RED_ALLOY_INGOT resolves red_ingot and GLOWSTONE_SILICON resolves energized_silicon.
     */
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:ruby")
    public static Item RUBY_GEM = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:sapphire")
    public static Item SAPPHIRE_GEM = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:peridot")
    public static Item PERIDOT_GEM = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:electrotine_dust")
    public static Item ELECTROTINE_DUST = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:red_ingot")
    public static Item RED_ALLOY_INGOT = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:electrotine_ingot")
    public static Item ELECTROTINE_INGOT = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:boule")
    public static Item BOULE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:silicon")
    public static Item SILICON = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:infused_silicon")
    public static Item REDSTONE_SILICON = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:energized_silicon")
    public static Item GLOWSTONE_SILICON = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-core:electrotine_silicon")
    public static Item ELECTROTINE_SILICON = null;
    /**
     * Ore block items in the projectred-exploration namespace, kept apart from the projectred-core
     * gems and dusts above.
     */
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-exploration:ruby_ore")
    public static Item RUBY_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-exploration:sapphire_ore")
    public static Item SAPPHIRE_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-exploration:peridot_ore")
    public static Item PERIDOT_ORE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "projectred-exploration:electrotine_ore")
    public static Item ELECTROTINE_ORE = null;
    /**
     * Entries in the rftoolsbase namespace; SHARD_STONE resolves dimensionalshard_overworld rather
     * than an id containing "stone".
     */
    @ObjectHolder(registryName = "minecraft:item", value = "rftoolsbase:dimensionalshard")
    public static Item SHARD = null;
    @ObjectHolder(registryName = "minecraft:item", value = "rftoolsbase:dimensionalshard_overworld")
    public static Item SHARD_STONE = null;
    @ObjectHolder(registryName = "minecraft:item", value = "rftoolsbase:dimensionalshard_nether")
    public static Item SHARD_NETHER = null;
    @ObjectHolder(registryName = "minecraft:item", value = "rftoolsbase:dimensionalshard_end")
    public static Item SHARD_END = null;
}
