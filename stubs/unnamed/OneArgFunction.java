/*
 * Stand-in for Kotlin's function type of one argument under FunctionReferenceAdapter's name: the
 * same type as OnClick (invoke), which Function1's g() runs.
 */
package unnamed;

public interface OneArgFunction extends OnClick {
}
