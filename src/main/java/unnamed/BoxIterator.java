/*
 * Iterates over boxes parsed from a shared data buffer, moving from position towards limit. It
 * looks one box ahead: hasNext parses a box early and keeps it in nextBox, and next hands out that
 * kept box before parsing a new one. A shared sentinel box marks the end of the data, so later
 * calls stop without parsing again. Each parse locks the buffer, moves its byte buffer to
 * position, and then saves where the parser stopped.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BoxIterator implements Iterator, Closeable {
   public static final SentinelBox eofSentinel = new SentinelBox("eof ", (byte)1);
   public BoxParser boxParser;
   public BoxDataBuffer buffer;
   public Box nextBox = null;
   public final ArrayList boxes;
   public long position = 0L;
   public long limit = 0L;

   static {
      Logger.register(BoxIterator.class);
   }

   public BoxIterator() {
      this.boxes = new ArrayList();
   }

   @Override
   public void close() {
   }

   @Override
   public final boolean hasNext() {
      Box current = this.nextBox;
      SentinelBox sentinel = eofSentinel;
      // The sentinel means the data has already run out.
      if (current == sentinel) {
         return false;
      } else if (current != null) {
         return true;
      } else {
         try {
            Box box = this.next();
            this.nextBox = box;
            return true;
         } catch (NoSuchElementException e) {
            this.nextBox = sentinel;
            return false;
         }
      }
   }

   @Override
   public final Box next() {
      Box current = this.nextBox;
      // A box kept from hasNext is returned once, and then the slot is cleared.
      if (current != null && current != eofSentinel) {
         this.nextBox = null;
         return current;
      } else {
         BoxDataBuffer data = this.buffer;
         if (data != null && this.position < this.limit) {
            try {
               // Seeking and parsing happen under the buffer's lock, so other code that locks the
               // same buffer cannot move it in between.
               synchronized(data) {
                  BoxDataBuffer source = this.buffer;
                  long start = this.position;
                  ((Buffer)source.byteBuffer).position((int)start);
                  Box box = this.boxParser.parseBox(this.buffer, this);
                  // Saving the parser's end position makes the next call start right after this
                  // box.
                  this.position = this.buffer.getPosition();
                  return box;
               }
            } catch (EOFException e) {
               Failures.markEnd();
               return null;
            } catch (IOException e) {
               Failures.markEnd();
               return null;
            }
         } else {
            // Storing the sentinel makes later hasNext calls return false without trying to parse.
            this.nextBox = eofSentinel;
            Failures.markEnd();
            return null;
         }
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public String toString() {
      // The result looks like ClassName[box;box]: the boxes in this list, separated by semicolons.
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      builder.append("[");

      for(int index = 0; index < this.boxes.size(); ++index) {
         if (index > 0) {
            builder.append(";");
         }

         ArrayList list = this.boxes;
         Box box = (Box)list.get(index);
         builder.append(box.toString());
      }

      builder.append("]");
      return builder.toString();
   }
}
