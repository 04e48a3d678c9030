/*
 * Seeks to a target by narrowing a search window over pages. startSeek creates a SeekState for the
 * target and keeps it while the target stays the same. Each seekPage call then reads a page at an
 * estimated position and uses the reader's result to move the floor pair or the ceiling pair,
 * estimating the next probe from them. Input may only be skipped forward by up to 262144 bytes.
 * Otherwise seekPage returns 1 and puts the wanted position in the holder, so the caller can move
 * the input and call again. When the search ends, the state is cleared and the reader is reset.
 */
package unnamed;

import java.io.IOException;

public final class OggPageSeeker {
   public final int minBytes;
   public final SeekBounds bounds;
   public SeekState currentState;
   public final PageReader pageReader;

   public OggPageSeeker(ByteSource source, PageReader reader, long startpos, long endpos, long start, long end, long loop, int minimum) {
      this.pageReader = reader;
      this.minBytes = minimum;
      this.bounds = new SeekBounds(source, startpos, endpos, start, end, loop);
   }

   public static final int resolveSeek(ExtractorInput input, long target, PositionHolder holder) {
      // Returns 0 when the input is already at the target. Otherwise it returns 1 with the target
      // stored for the caller.
      if (target == input.getPosition()) {
         return 0;
      } else {
         holder.position = target;
         return 1;
      }
   }

   public static int readBigEndianInt(int offset, byte[] data) {
      // Each byte is masked with 255 so a negative byte does not sign-extend. For example, bytes
      // 0,0,1,2 give 1*256+2 = 258.
      return ((data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255);
   }

   public final void startSeek(long targetgranule) {
      // Asking again for the same target keeps the search state already built, so the search is
      // not restarted.
      if (this.currentState == null || this.currentState.seekTarget != targetgranule) {
         SeekBounds b = this.bounds;
         long seekpos = b.byteSource.granuleToPosition(targetgranule);
         long start = b.startPosition;
         long end = b.endPosition;
         long granstart = b.startGranule;
         long granend = b.endGranule;
         SeekState state = new SeekState(0);
         state.seekTarget = targetgranule;
         state.queryTarget = seekpos;
         state.floorTime = 0L;
         state.ceilingTime = start;
         state.floorPosition = end;
         state.ceilingPosition = granstart;
         state.bytesPerFrame = granend;
         // The first probe position is estimated from the query target and the starting bounds.
         state.nextPosition = SeekState.estimateNextPosition(seekpos, 0L, start, end, granstart, granend);
         this.currentState = state;
      }
   }

   public final int seekPage(ExtractorInput input, PositionHolder output) throws IOException {
      long pos;
      while (true) {
         SeekState state = this.currentState;
         if (state == null) {
            // seekPage needs startSeek to have run first; throw null throws a
            // NullPointerException.
            throw null;
         }

         long end = state.floorPosition;
         long granend = state.ceilingPosition;
         pos = state.nextPosition;
         // When the window between the position bounds is at most minBytes, the search ends at
         // floorPosition.
         if (granend - end <= (long)this.minBytes) {
            this.currentState = null;
            this.pageReader.reset();
            return resolveSeek(input, end, output);
         }

         long seekdst = pos - input.getPosition();
         // A backward move, or a forward move of more than 256 KiB, is handed back to the caller
         // instead of being skipped.
         if (seekdst < 0L || seekdst > 262144L) {
            return resolveSeek(input, pos, output);
         }

         // The cast to int is safe because seekdst was just limited to 262144.
         input.skipFully((int)seekdst);
         // Resetting the peek position makes the page reader look from where the skip stopped.
         input.resetPeekPosition();
         PageResult result = this.pageReader.readPage(input, state.queryTarget);
         int status = result.status;
         long start = result.position;
         long length = result.granule;
         // Status -3 ends the search at the probe position.
         if (status == -3) {
            break;
         }

         if (status != -2) {
            if (status != -1) {
               // After a skip the input is already at the result, so resolveSeek returns 0.
               // Without a skip it returns 1 and the caller moves the input there.
               seekdst = length - input.getPosition();
               if (seekdst >= 0L && seekdst <= 262144L) {
                  input.skipFully((int)seekdst);
               }

               this.currentState = null;
               this.pageReader.reset();
               return resolveSeek(input, length, output);
            }

            // Status -1 lowers the ceiling pair, and the next probe is estimated inside the
            // smaller window.
            state.ceilingTime = start;
            state.ceilingPosition = length;
            state.nextPosition = SeekState.estimateNextPosition(state.queryTarget, state.floorTime, state.ceilingTime, state.floorPosition, state.ceilingPosition, state.bytesPerFrame);
         } else {
            // Status -2 raises the floor pair.
            state.floorTime = start;
            state.floorPosition = length;
            state.nextPosition = SeekState.estimateNextPosition(state.queryTarget, state.floorTime, state.ceilingTime, state.floorPosition, state.ceilingPosition, state.bytesPerFrame);
         }
      }

      this.currentState = null;
      this.pageReader.reset();
      return resolveSeek(input, pos, output);
   }
}
