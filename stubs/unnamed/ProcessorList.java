/*
 * Stand-in for the list of audio processors that an audio processor chain runs in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ProcessorList extends ArrayList<AudioProcessor> {
    public ProcessorList(AudioProcessor... processors) {
        super(Arrays.asList(processors));
    }
}
