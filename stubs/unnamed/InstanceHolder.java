/*
 * Stand-in for the dependency-injection factory that always provides one given instance.
 */
package unnamed;

public final class InstanceHolder implements ValueProvider {
    public final Object value;

    public InstanceHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
