/*
 * A final NamedEnumKey subtype that passes its name and byte kind straight to the superclass
 * constructor.
 */
package unnamed;

public final class NamedByteEnum extends NamedEnumKey {
   public NamedByteEnum(String name, byte kind) {
      super(name, kind);
   }
}
