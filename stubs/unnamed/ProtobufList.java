/*
 * Stand-in for protobuf-lite's repeated-field list type.
 */
package unnamed;

import java.util.List;

public interface ProtobufList extends List<Object> {
}
