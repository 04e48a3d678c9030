/*
 * Stand-in for an ad-SDK component type that SwitchingProvider or LayoutPropertiesFactory hands on.
 */
package unnamed;

public interface DataSource2 {
}
