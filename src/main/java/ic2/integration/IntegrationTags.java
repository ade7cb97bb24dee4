/*
 * Declares item tag keys for ores, raw materials, dusts, ingots, gems and storage blocks of
 * materials from other mods, each built by IC2Tags.createForgeItemTag from a path. A TagKey only
 * names a tag; which items it matches comes from tag data loaded at runtime, so these keys can
 * match items from any mod that fills them.
 */
package ic2.integration;

import ic2.core.platform.registries.IC2Tags;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class IntegrationTags {

    public static TagKey<Item> ORE_CERTUS_QUARTZ = IC2Tags.createForgeItemTag("ores/certus_quartz");
    public static TagKey<Item> BLOCK_CERTUS_QUARTZ = IC2Tags.createForgeItemTag("storage_blocks/certus_quartz");
    public static TagKey<Item> GEM_CERTUS_QUARTZ = IC2Tags.createForgeItemTag("gems/certus_quartz");
    public static TagKey<Item> GEM_FLUIX = IC2Tags.createForgeItemTag("gems/fluix");
    public static TagKey<Item> ORE_OSMIUM = IC2Tags.createForgeItemTag("ores/osmium");
    /**
     * Raw ores use raw_materials/, while blocks of raw ore sit under storage_blocks/ with a raw_
     * prefix, as in storage_blocks/raw_osmium.
     */
    public static TagKey<Item> RAW_OSMIUM = IC2Tags.createForgeItemTag("raw_materials/osmium");
    public static TagKey<Item> DUST_OSMIUM = IC2Tags.createForgeItemTag("dusts/osmium");
    public static TagKey<Item> INGOT_OSMIUM = IC2Tags.createForgeItemTag("ingots/osmium");
    public static TagKey<Item> STORAGE_OSMIUM = IC2Tags.createForgeItemTag("storage_blocks/osmium");
    public static TagKey<Item> STORAGE_RAW_OSMIUM = IC2Tags.createForgeItemTag("storage_blocks/raw_osmium");
    public static TagKey<Item> ORE_LEAD = IC2Tags.createForgeItemTag("ores/lead");
    public static TagKey<Item> RAW_LEAD = IC2Tags.createForgeItemTag("raw_materials/lead");
    public static TagKey<Item> DUST_LEAD = IC2Tags.createForgeItemTag("dusts/lead");
    public static TagKey<Item> INGOT_LEAD = IC2Tags.createForgeItemTag("ingots/lead");
    public static TagKey<Item> STORAGE_LEAD = IC2Tags.createForgeItemTag("storage_blocks/lead");
    public static TagKey<Item> STORAGE_RAW_LEAD = IC2Tags.createForgeItemTag("storage_blocks/raw_lead");
}
