// Stand-in for Minecraft's tag key (the host): a tag's id in a registry.
package net.minecraft.tags;

/**
 * Both parts are plain strings here, whereas Minecraft's TagKey record holds a registry
 * ResourceKey and a ResourceLocation.
 */
public record TagKey<T>(String registry, String location) {
}
