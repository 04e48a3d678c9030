/*
 * What a callable reference to a view-model method is cast to before it is used as an action.
 */
package unnamed;

public interface ActionSupplier extends Function0 {
}
