/*
 * Splits H.264 data carried in transport stream payloads into NAL units. Every payload is passed
 * unchanged to the track output, while SPS, PPS and SEI units are collected in buffers. When both
 * an SPS and a PPS are complete, the track format is written once; after that, sample metadata is
 * emitted at each access unit delimiter, NAL type 9. createTracks must run before consume and
 * packetFinished, packetStarted sets the timestamp used for later units, and seek clears the
 * parsing state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads an elementary H.264 stream from TS packets.
 */
public final class TsStreamReader implements PayloadReader {

  /**
   * Its seiQueue receives SEI payloads, gets flushed at packet ends and seeks, and has its size
   * set from the SPS reorder count.
   */
  public final SeiReader output;
  public final ParsableBuffer scratch;

  /**
   * Passed to findNalUnit on every consume call and cleared on seek, so start-code scanning state
   * carries from one payload to the next.
   */
  public final boolean[] prefixFlags;
  /**
   * Collects NAL type 7 (SPS) units; it is fed only until the format has been written.
   */
  public final NalUnitBuffer spsBuffer;
  /**
   * Collects NAL type 8 (PPS) units; it is fed only until the format has been written.
   */
  public final NalUnitBuffer ppsBuffer;
  /**
   * Collects NAL type 6 (SEI) units for the whole stream.
   */
  public final NalUnitBuffer seiBuffer;

  /**
   * Created in createTracks; null before that, so startNalUnit and endNalUnit need createTracks to
   * have run.
   */
  public SliceSampleReader pesState;
  /**
   * Running byte count since the last seek, used to turn offsets within a payload into absolute
   * stream positions.
   */
  public long totalBytes;
  /**
   * Set by bit value 2 of the packetStarted flags, and cleared once a keyframe is detected.
   */
  public boolean randomAccess;

  // State that is reset on seeks.
  public long timeUs;

  public String formatId;
  public TrackSink trackOutput;
  /**
   * Once true, the SPS and PPS buffers are no longer fed, and sample metadata can be emitted.
   */
  public boolean formatWritten;

  public TsStreamReader(SeiReader output) {
    this.output = output;

    prefixFlags = new boolean[3];
    spsBuffer = new NalUnitBuffer(7);
    ppsBuffer = new NalUnitBuffer(8);
    seiBuffer = new NalUnitBuffer(6);

    // Marks an unset time; no sample metadata is emitted for a sample whose time holds this value.
    timeUs = -9223372036854775807L;
    scratch = new ParsableBuffer();
  }

  @Override
  public final void seek() {
    totalBytes = 0L;
    randomAccess = false;
    timeUs = -9223372036854775807L;
    NalUtil.clearPrefixFlags(prefixFlags);
    spsBuffer.reset();
    ppsBuffer.reset();
    seiBuffer.reset();
    SeiMessageQueue seiQueue = output.seiQueue;
    // Clears the SEI queue so messages from before the seek are not output afterwards.
    seiQueue.flush(0);
    SliceSampleReader pesReader = this.pesState;
    if (pesReader != null) {
      // The next access unit delimiter then starts a new sample without emitting metadata for the
      // partial one.
      pesReader.readingSample = false;
    }
  }

  @Override
  public final void consume(ParsableBuffer data) {
    // Fails fast when no track has been created yet.
    trackOutput.getClass();
    int offset = data.position;
    int limit = data.limit;
    byte[] dataArray = data.data;
    // Counted before parsing so that absolute positions can be measured back from the end; for
    // example, totalBytes 1000 with 50 bytes from the start code to the limit gives position 950.
    totalBytes += data.bytesLeft();
    // The whole payload goes to the track before parsing, so sample metadata later refers to bytes
    // the track already holds.
    trackOutput.sampleData(data.bytesLeft(), data);
    while (true) {
      // findNalUnit returns limit when no further start code is in this payload.
      int nalUnitOffset = NalUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
      if (nalUnitOffset == limit) {
        break;
      }
      // The byte after the three-byte start code is the NAL header; its low five bits are the
      // H.264 nal_unit_type.
      int nalUnitType = dataArray[nalUnitOffset + 3] & 0x1F;
      // A zero byte before the three-byte start code makes it a four-byte start code.
      int startCodeLength = 3;
      int startCodeOffset = nalUnitOffset;
      if (nalUnitOffset > 0 && dataArray[nalUnitOffset - 1] == 0) {
        startCodeOffset = nalUnitOffset - 1;
        startCodeLength = 4;
      }
      // Bytes before the start code belong to the unit that is still open.
      int lengthToNalUnit = startCodeOffset - offset;
      if (lengthToNalUnit > 0) {
        if (!formatWritten) {
          spsBuffer.append(dataArray, offset, startCodeOffset);
          ppsBuffer.append(dataArray, offset, startCodeOffset);
        }
        seiBuffer.append(dataArray, offset, startCodeOffset);
      }
      int bytesWrittenPastPosition = limit - startCodeOffset;
      long absolutePosition = totalBytes - bytesWrittenPastPosition;
      // A negative length means the start code began before this payload's offset; its size is
      // passed as rbspOffset so the buffers can account for start-code bytes they already took.
      endNalUnit(bytesWrittenPastPosition, lengthToNalUnit < 0 ? -lengthToNalUnit : 0, absolutePosition, timeUs);
      startNalUnit(nalUnitType, absolutePosition, timeUs);
      // Scanning resumes just past the start code, at the new unit's header.
      offset = startCodeOffset + startCodeLength;
    }
    // Bytes after the last start code go to the units still open, to be continued by the next
    // payload.
    if (!formatWritten) {
      spsBuffer.append(dataArray, offset, limit);
      ppsBuffer.append(dataArray, offset, limit);
    }
    seiBuffer.append(dataArray, offset, limit);
  }

  @Override
  public final void packetStarted(int flags, long pts) {
    timeUs = pts;
    randomAccess |= (flags & 2) != 0;
  }

  @Override
  public final void createTracks(ExtractorSink extractorOutput, TrackIdSource trackIdGenerator) {
    // A new id is generated before formatId and trackId are read from the generator.
    trackIdGenerator.generateNewId();
    trackIdGenerator.checkInitialized();
    this.formatId = trackIdGenerator.formatId;
    trackIdGenerator.checkInitialized();
    TrackSink track = extractorOutput.track(trackIdGenerator.trackId, 2);
    this.trackOutput = track;
    this.pesState = new SliceSampleReader(track);
    // The SEI reader creates its own tracks from the same output and id generator.
    output.createTracks(extractorOutput, trackIdGenerator);
  }

  @Override
  public final void packetFinished() {
    trackOutput.getClass();
    // Flushes the SEI queue, closes the current unit at totalBytes, then opens and closes a
    // synthetic type 9 delimiter so that the last sample's metadata is written at the packet end.
    output.seiQueue.flush(0);
    endNalUnit(0, 0, totalBytes, timeUs);
    startNalUnit(9, totalBytes, timeUs);
    endNalUnit(0, 0, totalBytes, timeUs);
  }

  /**
   * Records the new unit's type, time, position and random access state for the next endNalUnit
   * call to read.
   */
  public final void startNalUnit(int nalUnitType, long nalUnitPosition, long pesTimeUs) {
    if (!this.formatWritten) {
      this.spsBuffer.start(nalUnitType);
      this.ppsBuffer.start(nalUnitType);
    }
    this.seiBuffer.start(nalUnitType);
    SliceSampleReader currentState = this.pesState;
    boolean isInRandomAccessMode = this.randomAccess;
    currentState.nalUnitType = nalUnitType;
    currentState.nalUnitTimeUs = pesTimeUs;
    currentState.nalUnitStartPosition = nalUnitPosition;
    currentState.randomAccessIndicator = isInRandomAccessMode;
  }

  public final void endNalUnit(int extraPesPacketSize, int rbspOffset, long rbspPosition, long timeUs) {
    SeiMessageQueue seiQueue = output.seiQueue;
    if (!this.formatWritten) {
      spsBuffer.end(rbspOffset);
      ppsBuffer.end(rbspOffset);
      boolean spsComplete = spsBuffer.completed;
      if (!this.formatWritten) {
        if (spsComplete && ppsBuffer.completed) {
          // Copies of the SPS and PPS, in that order and up to their lengths, become the format's
          // initialization data.
          ArrayList<byte[]> initializationData = new ArrayList<>();
          initializationData.add(Arrays.copyOf(spsBuffer.nalData, spsBuffer.nalLength));
          initializationData.add(Arrays.copyOf(ppsBuffer.nalData, ppsBuffer.nalLength));

          // Parsing starts 4 bytes into the buffered data.
          SpsInfo spsData = NalUtil.parseSps(spsBuffer.nalData, 4, spsBuffer.nalLength);
          byte[] ppsBytes = ppsBuffer.nalData;
          NalBitReader ppsParser = new NalBitReader(ppsBytes, 4, ppsBuffer.nalLength);
          // Only the PPS id is kept; the following exp-Golomb value and the two single bits are
          // read and discarded.
          int ppsId = ppsParser.readUnsignedExpGolomb();
          ppsParser.readUnsignedExpGolomb();
          ppsParser.skipBit();
          ppsParser.readBit();
          PpsInfo ppsStruct = new PpsInfo(ppsId);

          String codecs = String.format("", spsData.profileIdc, spsData.constraintFlags, spsData.levelIdc);
          FormatBuilder builder = new FormatBuilder();
          builder.id = formatId;
          builder.setContainerMimeType("video/mp2t");
          builder.setSampleMimeType("video/avc");
          builder.codecs = codecs;
          builder.width = spsData.width;
          builder.height = spsData.height;
          builder.colorInfo = new ColorDetails(
              spsData.colorSpace,
              spsData.colorRange,
              spsData.colorTransfer,
              null,
              spsData.bitDepthLumaMinus8 + 8,
              spsData.bitDepthChromaMinus8 + 8);
          builder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
          builder.initializationData = initializationData;
          builder.maxNumReorderSamples = spsData.maxNumReorderFrames;
          trackOutput.format(new TrackFormat(builder));

          // Set only here; afterwards consume feeds only the SEI buffer, and this branch is
          // skipped.
          this.formatWritten = true;
          seiQueue.setMaxSize(spsData.maxNumReorderFrames);
          pesState.spsById.append(spsData.spsId, spsData);
          pesState.ppsById.append(ppsId, ppsStruct);
          spsBuffer.reset();
          ppsBuffer.reset();
        }
      } else if (spsComplete) {
        SpsInfo spsStruct = NalUtil.parseSps(spsBuffer.nalData, 4, spsBuffer.nalLength);
        seiQueue.setMaxSize(spsStruct.maxNumReorderFrames);
        pesState.spsById.append(spsStruct.spsId, spsStruct);
        spsBuffer.reset();
      } else if (this.ppsBuffer.completed) {
        NalBitReader parser = new NalBitReader(ppsBuffer.nalData, 4, ppsBuffer.nalLength);
        int pps_pic_parameter_set_id = parser.readUnsignedExpGolomb();
        parser.readUnsignedExpGolomb();
        parser.skipBit();
        parser.readBit();
        PpsInfo ppsStruct = new PpsInfo(pps_pic_parameter_set_id);
        pesState.ppsById.append(pps_pic_parameter_set_id, ppsStruct);
        ppsBuffer.reset();
      }
    }

    // When a complete SEI unit ends, emulation prevention bytes are removed, the scratch buffer is
    // set to the shorter length, 4 bytes are skipped, and the payload is queued at timeUs.
    if (seiBuffer.end(rbspOffset)) {
      ParsableBuffer scratch = this.scratch;
      int unescapedLength = NalUtil.unescape(seiBuffer.nalLength, seiBuffer.nalData);
      scratch.reset(unescapedLength, seiBuffer.nalData);
      scratch.skipBytes(4);
      seiQueue.add(timeUs, scratch);
    }

    SliceSampleReader pesReader = this.pesState;
    boolean currentIsFormatWritten = this.formatWritten;
    // An access unit delimiter closes the sample that is being read.
    if (pesReader.nalUnitType == 9) {
      if (currentIsFormatWritten && pesReader.readingSample) {
        long nalUnitStart = pesReader.nalUnitStartPosition;
        // Here end equals totalBytes minus the delimiter's start, the bytes already written after
        // the sample; for example, a sample from 1000 and a delimiter at 1500 with totalBytes 1700
        // give size 500 and offset 200.
        int end = extraPesPacketSize + (int) (rbspPosition - nalUnitStart);
        long prevTimeUs = pesReader.sampleTimeUs;
        if (prevTimeUs != -9223372036854775807L) {
          long offset = pesReader.samplePosition;
          // A sample of zero size is not reported.
          if (nalUnitStart != offset) {
            int type = pesReader.sampleIsKeyframe ? 1 : 0;
            pesReader.output.sampleMetadata(prevTimeUs, type, (int) (nalUnitStart - offset), end, null);
          }
        }
      }
      // The delimiter opens the next sample at its own position and time, with the keyframe flag
      // cleared.
      pesReader.samplePosition = pesReader.nalUnitStartPosition;
      pesReader.sampleTimeUs = pesReader.nalUnitTimeUs;
      pesReader.sampleIsKeyframe = false;
      pesReader.readingSample = true;
    }

    boolean randomAccessIndicator = pesReader.randomAccessIndicator;
    int nalType = pesReader.nalUnitType;
    // A sample becomes a keyframe if any of its units is type 5, or type 1 while random access is
    // set, and it stays a keyframe until the next delimiter.
    boolean result = pesReader.sampleIsKeyframe | (nalType == 5 || (randomAccessIndicator && nalType == 1));
    pesReader.sampleIsKeyframe = result;
    // Resets the type to 24, which matches none of the types tested above, so that ending again
    // without a new start emits nothing.
    pesReader.nalUnitType = 24;
    if (result) {
      randomAccess = false;
    }
  }

}
