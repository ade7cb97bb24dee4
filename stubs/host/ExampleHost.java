// Example that plays the host's part (game and Forge): it loads the given mod ids, hands over the
// scan data of the three modules, registers the other mods' items, then starts the mod and prints
// every recipe list.
package host;

import ic2.core.IC2;
import ic2.core.recipes.MachineRecipeList;
import ic2.integration.IntegrationItems;
import ic2.integration.modules.AE2Module;
import ic2.integration.modules.ProjectRedModule;
import ic2.integration.modules.RFToolsModule;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        List<String> mods = args.length == 0 ? List.of("ae2", "projectred-core", "projectred-exploration", "rftoolsbase") : List.of(args);
        start(mods, itemIds(mods), AE2Module.class, ProjectRedModule.class, RFToolsModule.class);
        for (MachineRecipeList list : IC2.RECIPES.get(true).getLists()) {
            for (MachineRecipeList.Recipe recipe : list.getRecipes().values())
                System.out.println(list.getName() + ": " + recipe);
        }
    }

    /**
     * Every IntegrationItems id whose mod is loaded.
     */
    public static List<String> itemIds(Collection<String> mods) {
        List<String> ids = new ArrayList<>();
        for (Field field : IntegrationItems.class.getFields()) {
            String id = field.getAnnotation(ObjectHolder.class).value();
            if (mods.contains(id.substring(0, id.indexOf(':'))))
                ids.add(id);
        }
        return ids;
    }

    /**
     * Loads the mods, registers an item for each id, constructs the mod and runs its stages.
     */
    public static IC2 start(Collection<String> mods, Collection<String> itemIds, Class<?>... plugins) throws IllegalAccessException {
        ModList.of(mods, List.of(ModFileScanData.of(plugins)));
        ObjectHolderRegistry items = new ObjectHolderRegistry();
        for (String id : itemIds)
            items.register("minecraft:item", id, new Item(id));
        items.applyObjectHolders(IntegrationItems.class);
        IC2 mod = new IC2();
        mod.preInit();
        mod.postInit();
        mod.loadRecipes();
        return mod;
    }
}
