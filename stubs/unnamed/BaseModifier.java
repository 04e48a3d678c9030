/*
 * Stand-in for Compose's Modifier companion (the empty modifier) under GameScreensKt's name;
 * BaseModifier.INSTANCE = ModifierCompanion.INSTANCE.
 */
package unnamed;

public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = ModifierCompanion.INSTANCE;
}
