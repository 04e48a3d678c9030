/*
 * The game's sound and haptic feedback: short placeholder tones (assets/sounds/<name>.wav:
 * escape, mistake, complete, copied to the cache folder for SoundPool to load) and a vibration
 * pulse. Callers decide from the player's settings whether to use them.
 */
package unnamed;

import android.content.Context;
import android.media.SoundPool;
import android.os.Vibrator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AudioController {
    public final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(4).build();
    private final Map<String, Integer> sounds = new HashMap<>();
    private final ArrayList<Integer> streams = new ArrayList<>();
    private final Vibrator vibrator;

    public AudioController(Context context) {
        for (String name : new String[] {"escape", "mistake", "complete"}) {
            File file = new File(context.getCacheDir(), name + ".wav");
            try (InputStream tone = context.getAssets().open("sounds/" + name + ".wav")) {
                Files.copy(tone, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                sounds.put(name, soundPool.load(file.getPath(), 1));
            } catch (IOException missing) {
                // A tone that cannot be opened stays silent.
            }
        }
        this.vibrator = context.getSystemService(Vibrator.class);
    }

    public void play(String name) {
        Integer sound = sounds.get(name);
        if (sound != null) {
            streams.add(soundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f));
        }
    }

    public void stopAll() {
        for (int stream : streams) {
            soundPool.stop(stream);
        }
        streams.clear();
    }

    public void vibrate(long millis) {
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }
}
