/*
 * API through which plugins fill one machine's recipe list: listeners register once and are called
 * on every build, and there they use the add methods, which differ in carrying xp, a time
 * modifier, an output range or any output object.
 */
package ic2.api.recipes.registries;

import ic2.api.recipes.misc.RecipeMods;

import net.minecraft.world.item.ItemStack;

/**
 * A machine's recipes. Inputs are Item, ItemStack, TagKey of Item or ItemTagInput. A recipe added
 * under an id that is already there replaces it.
 */
public interface IMachineRecipeList {

    /**
     * The listener is called with this list each time the list is built.
     */
    void registerListener(RecipeListCallback listener);

    void addIC2XPRecipe(String id, ItemStack output, float xp, Object... inputs);

    void addIC2XPRecipe(String id, ItemStack output, float xp, RecipeMods.Modifier modifier, Object... inputs);

    void addIC2SimpleRecipe(String id, ItemStack output, Object... inputs);

    void addIC2SimpleRecipe(String id, ItemStack output, RecipeMods.Modifier modifier, Object... inputs);

    /**
     * Gives between min and max of the output.
     */
    void addIC2RangeRecipe(String id, ItemStack output, int min, int max, Object... inputs);

    /**
     * The output may be any object, e.g. the amplification map that
     * MassFabricatorTileEntity.createCount gives.
     */
    void addIC2Recipe(String id, Object output, Object... inputs);

    interface RecipeListCallback {

        void onRecipeBuild(IMachineRecipeList recipes);
    }
}
