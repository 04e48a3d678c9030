/*
 * Stand-in for the media library's H.264 sample reader state: the NAL unit being read, the sample
 * being gathered, the track that takes the samples, and the parameter sets seen, by id.
 */
package unnamed;

import android.util.SparseArray;

public final class SliceSampleReader {
    public final TrackSink output;
    public final SparseArray<SpsInfo> spsById = new SparseArray<>();
    public final SparseArray<PpsInfo> ppsById = new SparseArray<>();
    public int nalUnitType;
    public long nalUnitTimeUs;
    public long nalUnitStartPosition;
    public boolean randomAccessIndicator;
    public boolean readingSample;
    public long sampleTimeUs;
    public long samplePosition;
    public boolean sampleIsKeyframe;

    public SliceSampleReader(TrackSink output) {
        this.output = output;
    }
}
