package unnamed;

/**
 * Supplies a value on request.
 */
public interface DataSource {

  Object getData();
}
