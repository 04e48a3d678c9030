/*
 * Stand-in for Compose's Modifier companion (the empty modifier) under GameScreensKt's name;
 * BaseModifier.INSTANCE = ModifierCompanion.INSTANCE.
 */
package unnamed;

public interface BaseModifier extends ap0 {
    BaseModifier INSTANCE = ModifierCompanion.INSTANCE;
}
