/*
 * Annotation for an optional plugin feature method: the key and comment of its config switch, the
 * mods and API version it needs, and the stage it runs at.
 */
package ic2.api.addons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method of an IC2Plugin class that runs at its loading stage, behind its own
 * config switch.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IC2Feature {

    /**
     * Names the switch in the plugin's config section; the tests expect the feature to be keyed as
     * plugin id, a dash and this key, e.g. full-pre.
     */
    String key();

    String name();

    String comment() default "";

    /**
     * Mod ids the feature needs; see requireAll.
     */
    String[] depends() default {};

    /**
     * True: every id in depends must be loaded; false: one is enough.
     */
    boolean requireAll() default true;

    /**
     * Zero or less means no requirement.
     */
    int requiredApiVersion() default 0;

    LoadingStage loadingStage() default LoadingStage.POST;

    enum LoadingStage {
        PRE,
        POST
    }
}
