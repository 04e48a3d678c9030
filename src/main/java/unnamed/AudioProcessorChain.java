/*
 * Runs an ordered list of audio processors as a pipeline. configureFormat must run first. It
 * passes each processor the format produced by the previous active one, keeps only the active
 * processors, and gives each of them one output slot. queueInput then pumps data from the input
 * through every stage until a full pass moves no bytes. queueEndOfStream marks only the first
 * stage, and queueInput carries the end from stage to stage. isEnded reports completion once the
 * last stage has ended and drained. Two chains are equal when they hold the same processor objects
 * in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class AudioProcessorChain {
   public final ArrayList activeProcessors;
   public final ProcessorList audioProcessors;
   public boolean ended;
   public ByteBuffer[] outputBuffers;

   public AudioProcessorChain(ProcessorList processors) {
      this.audioProcessors = processors;
      this.activeProcessors = new ArrayList();
      this.outputBuffers = new ByteBuffer[0];
      AudioFormat unset = AudioFormat.NOT_SET;
      this.ended = false;
   }

   /**
    * An unset input format is rejected before any state changes, so the previous configuration
    * stays in place.
    */
   public final AudioFormat configureFormat(AudioFormat inputFormat) throws UnhandledFormatException {
      if (inputFormat.equals(AudioFormat.NOT_SET)) {
         throw new UnhandledFormatException("Unhandled input format:", inputFormat);
      } else {
         AudioFormat format = inputFormat;
         this.activeProcessors.clear();

         for(int index = 0; index < this.audioProcessors.size(); ++index) {
            AudioProcessor processor = this.audioProcessors.get(index);
            // Every processor is configured, but only an active one moves the format forward for
            // the next processor.
            AudioFormat configured = processor.configure(format);
            AudioFormat unset = AudioFormat.NOT_SET;
            if (processor.isActive()) {
               // An active processor must report a real output format.
               MathUtil.checkArgument(!configured.equals(unset));
               format = configured;
               this.activeProcessors.add(processor);
            }
         }

         // The slots start as the empty buffer, so the first queueInput sees no pending output and
         // feeds every stage.
         this.outputBuffers = new ByteBuffer[this.activeProcessors.size()];
         Arrays.fill(this.outputBuffers, AudioProcessor.EMPTY_BUFFER);
         return format;
      }
   }

   public final boolean hasProcessors() {
      return !this.activeProcessors.isEmpty();
   }

   public final void queueEndOfStream() {
      this.ended = true;
      ((AudioProcessor)this.activeProcessors.get(0)).queueEndOfStream();
   }

   public final boolean isEnded() {
      // Ending needs three things: the flag is set, the last stage has ended, and its output has
      // been fully read.
      return this.ended && ((AudioProcessor)this.activeProcessors.get(this.getOutputIndex())).isEnded() && !this.outputBuffers[this.getOutputIndex()].hasRemaining();
   }

   public final void queueInput(ByteBuffer input) {
      int progressed;
      do {
         progressed = 0;

         // getOutputIndex is -1 when there are no active processors, so this loop then does
         // nothing.
         for(int index = 0; index <= this.getOutputIndex(); ++index) {
            // A stage is fed only after the next stage has used up all of its previous output.
            if (!this.outputBuffers[index].hasRemaining()) {
               ArrayList processors = this.activeProcessors;
               AudioProcessor processor = (AudioProcessor)processors.get(index);
               if (processor.isEnded()) {
                  // When an ended stage has been drained, the end of stream is passed to the
                  // following stage.
                  if (!this.outputBuffers[index].hasRemaining() && index < this.getOutputIndex()) {
                     AudioProcessor next = (AudioProcessor)processors.get(index + 1);
                     next.queueEndOfStream();
                  }
               } else {
                  ByteBuffer source;
                  if (index > 0) {
                     source = this.outputBuffers[index - 1];
                  } else if (input.hasRemaining()) {
                     source = input;
                  } else {
                     // Once the input is used up, stage 0 still gets called with the empty buffer,
                     // so it can hand out output it is holding back.
                     source = AudioProcessor.EMPTY_BUFFER;
                  }

                  long remainingBefore = (long)source.remaining();
                  processor.queueInput(source);
                  this.outputBuffers[index] = processor.getOutput();
                  long consumed = remainingBefore - (long)source.remaining();
                  boolean madeProgress;
                  // A pass counts as progress if this stage consumed bytes or produced output. The
                  // outer loop stops after the first pass in which no stage did either.
                  if (consumed > 0L || this.outputBuffers[index].hasRemaining()) {
                     madeProgress = true;
                  } else {
                     madeProgress = false;
                  }

                  progressed |= madeProgress ? 1 : 0;
               }
            }
         }
      } while(progressed != 0);

   }

   public final int getOutputIndex() {
      return this.outputBuffers.length - 1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof AudioProcessorChain)) {
            return false;
         }

         AudioProcessorChain that = (AudioProcessorChain)other;
         ProcessorList processors = this.audioProcessors;
         if (processors.size() != that.audioProcessors.size()) {
            return false;
         }

         int index = 0;

         while(true) {
            result = true;
            if (index >= processors.size()) {
               break;
            }

            // Processors are compared by identity, not by equals.
            if (processors.get(index) != that.audioProcessors.get(index)) {
               return false;
            }

            ++index;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.audioProcessors.hashCode();
   }
}
