/*
 * Recipe modifier kinds; create pairs a kind with its value, e.g. RECIPE_TIME.create(2.0) doubles
 * processing time.
 */
package ic2.api.recipes.misc;

public enum RecipeMods {
    /**
     * Multiplies the machine's processing time, e.g. 2.0 takes twice as long.
     */
    RECIPE_TIME;

    public Modifier create(double value) {
        return new Modifier(this, value);
    }

    public record Modifier(RecipeMods type, double value) {
    }
}
