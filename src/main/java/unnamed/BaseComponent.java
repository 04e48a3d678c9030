package unnamed;

/**
 * Abstract base that passes null to its parent constructor and implements ComponentContract.
 */
public abstract class BaseComponent extends BaseActivity implements ComponentContract {
  public static final int DEFAULT_FLAGS = 0;

  protected BaseComponent() {
    super(null);
  }
}
