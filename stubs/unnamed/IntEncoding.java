/*
 * Stand-in for the integer encodings a protobuf field annotation can name.
 */
package unnamed;

public enum IntEncoding {
    DEFAULT
}
