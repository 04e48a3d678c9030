/*
 * Stand-in for two outside classes that the app's code names alike: Room's statement binder
 * (binds arguments onto a real android.database.sqlite.SQLiteProgram) and the media box reader's
 * data source (a ByteBuffer over the boxes, read from its position).
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import java.nio.ByteBuffer;

public class BoxDataBuffer {
    public final Object program;

    public BoxDataBuffer(SQLiteProgram program) {
        this.program = program;
    }

    public final void bindNull(int index) {
        ((SQLiteProgram) this.program).bindNull(index);
    }

    public final void bindLong(int index, long value) {
        ((SQLiteProgram) this.program).bindLong(index, value);
    }

    public final void bindString(String value, int index) {
        ((SQLiteProgram) this.program).bindString(index, value);
    }

    public final void bindBlob(int index, byte[] value) {
        ((SQLiteProgram) this.program).bindBlob(index, value);
    }

    public ByteBuffer byteBuffer;

    public BoxDataBuffer(ByteBuffer byteBuffer) {
        this.program = null;
        this.byteBuffer = byteBuffer;
    }

    public final long getPosition() {
        return this.byteBuffer.position();
    }
}
