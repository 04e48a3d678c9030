/*
 * A message type on GeneratedMessageBase with one shared default instance, registered when the
 * class loads. Builders come from that default instance. Each setter stores the value and sets
 * that field's bit in presenceBits: 1 for name, 2 for timestamp, 4 for enabled. dynamicMethod
 * answers the message runtime: 2 gives the schema, 3 a new empty record, 4 a builder, and any
 * other value gives null.
 */
package unnamed;

import java.util.Objects;

public final class ProtoRecord extends GeneratedMessageBase {
   private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

   private String name = "";

   private long timestamp;

   private int count;

   private boolean active;

   private boolean enabled;

   private boolean visible;

   private String label = "";

   private String tag = "";
   private int presenceBits;

   static {
      // The default instance is registered at class load, so it exists before newBuilder or the
      // runtime asks for it.
      GeneratedMessageBase.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
   }

	public static ProtoRecordBuilder newBuilder() {
		return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public final void setTimestamp(long v) {
		// Bit 2 marks the timestamp as set, even when the value is 0.
		this.presenceBits |= 2;
		this.timestamp = v;
 	}

	public final void setEnabled(boolean v) {
		this.presenceBits |= 4;
		this.enabled = v;
 	}

   @Override
   public final Object dynamicMethod(int op, GeneratedMessageBase message) {
	  switch (ProtoMethodKind.forNumber(op)) {
		// Schema description read by the message runtime.
		case 2: return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ProtoEnumVerifier.INSTANCE, "", "", "", ""});
		case 3: return new ProtoRecord();
		case 4: return new ProtoRecordBuilder(DEFAULT_INSTANCE);
		default: return null;
	  }
   }

   public final void setName(String v) {
	  // A null name is rejected before the presence bit or the field changes.
	  Objects.requireNonNull(v);
	  this.presenceBits |= 1;
	  this.name = v;
   }
}
