// Stand-in for Forge's environment (the host): the side the game runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {

    /**
     * Assignable here and fixed to CLIENT; Forge's field is final and set from the running side.
     */
    public static Dist dist = Dist.CLIENT;
}
