// Stand-in for Minecraft's vanilla items (the host), only those the mod uses.
package net.minecraft.world.item;

public class Items {

    public static final Item f_42584_ = new Item("minecraft:ender_pearl");
    public static final Item f_42451_ = new Item("minecraft:redstone");
    public static final Item f_42416_ = new Item("minecraft:iron_ingot");
    public static final Item f_42413_ = new Item("minecraft:coal");
    public static final Item f_41830_ = new Item("minecraft:sand");
    public static final Item f_42525_ = new Item("minecraft:glowstone_dust");
}
