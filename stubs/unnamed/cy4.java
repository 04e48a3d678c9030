/*
 * Stand-in for protobuf-lite's repeated-field list type.
 */
package unnamed;

import java.util.List;

public interface cy4 extends List<Object> {
}
