/*
 * Contract every plugin class implements: a side check and a config hook whose default does
 * nothing.
 */
package ic2.api.addons;

import net.minecraftforge.api.distmarker.Dist;

public interface IModule {

    boolean canLoad(Dist side);

    /**
     * Called once the plugin is enabled, before its feature switches are added.
     */
    default void loadConfigs() {
    }
}
