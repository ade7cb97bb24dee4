/*
 * One side's four machine recipe lists, each named for its machine; getLists gives the fixed order
 * in which IC2.loadRecipes builds them and ExampleHost prints them.
 */
package ic2.core.recipes;

import java.util.List;

public class IC2Recipes {

    public final MachineRecipeList macerator = new MachineRecipeList("macerator");
    public final MachineRecipeList extractor = new MachineRecipeList("extractor");
    public final MachineRecipeList mixingFurnace = new MachineRecipeList("mixingFurnace");
    public final MachineRecipeList massFabricator = new MachineRecipeList("massFabricator");

    public List<MachineRecipeList> getLists() {
        return List.of(macerator, extractor, mixingFurnace, massFabricator);
    }
}
