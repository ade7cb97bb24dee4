/*
 * Stores one machine's recipes by id for the IMachineRecipeList API. Every add method funnels into
 * the private add and fills the Recipe fields it does not take with zero or null. Listeners run in
 * registration order, so a listener registered after a build contributes only from the next build.
 */
package ic2.core.recipes;

import ic2.api.recipes.misc.RecipeMods;
import ic2.api.recipes.registries.IMachineRecipeList;
import ic2.core.utils.collection.CollectionUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

/**
 * Building the list empties it and calls every listener with it, so after each build it holds
 * exactly the recipes that the listeners add.
 */
public class MachineRecipeList implements IMachineRecipeList {

    private final String name;
    /**
     * A listener registered twice runs twice per build; because it reuses its ids, the map ends up
     * the same.
     */
    private final List<RecipeListCallback> listeners = CollectionUtils.createList();
    /**
     * Insertion-ordered map from CollectionUtils, so getRecipes lists ids in add order, which the
     * integration tests compare.
     */
    private final Map<String, Recipe> recipes = CollectionUtils.createMap();

    public MachineRecipeList(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Keyed by recipe id, in the order they were added.
     */
    public Map<String, Recipe> getRecipes() {
        // A read-only view, not a copy, so a map obtained earlier shows the contents of later
        // builds.
        return Collections.unmodifiableMap(recipes);
    }

    public void build() {
        // Clearing first means a recipe skipped for a missing item does not linger from an earlier
        // build.
        recipes.clear();
        listeners.forEach(listener -> listener.onRecipeBuild(this));
    }

    @Override
    public void registerListener(RecipeListCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void addIC2XPRecipe(String id, ItemStack output, float xp, Object... inputs) {
        addIC2XPRecipe(id, output, xp, null, inputs);
    }

    @Override
    public void addIC2XPRecipe(String id, ItemStack output, float xp, RecipeMods.Modifier modifier, Object... inputs) {
        add(new Recipe(id, output, Arrays.asList(inputs), xp, modifier, 0, 0));
    }

    @Override
    public void addIC2SimpleRecipe(String id, ItemStack output, Object... inputs) {
        addIC2SimpleRecipe(id, output, null, inputs);
    }

    @Override
    public void addIC2SimpleRecipe(String id, ItemStack output, RecipeMods.Modifier modifier, Object... inputs) {
        add(new Recipe(id, output, Arrays.asList(inputs), 0F, modifier, 0, 0));
    }

    @Override
    public void addIC2RangeRecipe(String id, ItemStack output, int min, int max, Object... inputs) {
        add(new Recipe(id, output, Arrays.asList(inputs), 0F, null, min, max));
    }

    @Override
    public void addIC2Recipe(String id, Object output, Object... inputs) {
        add(new Recipe(id, output, Arrays.asList(inputs), 0F, null, 0, 0));
    }

    private void add(Recipe recipe) {
        // An existing id is replaced in place: LinkedHashMap keeps the position of the first
        // insertion, so order follows the first add of each id.
        recipes.put(recipe.id(), recipe);
    }

    /**
     * Min and max are zero but for range recipes; the modifier is null where none is given.
     */
    public record Recipe(String id, Object output, List<Object> inputs, float xp, RecipeMods.Modifier modifier, int min, int max) {
    }
}
