/*
 * The player's saved progress: Player.toJson written to progress.json in the app's files folder
 * (ArrowFlow), the previous saves kept as backup-1.json (newest) to backup-N.json. Loading reads
 * the save back through the same schema and validates it; a damaged save falls back to the newest
 * valid backup. Archive moves every save aside into archive-<time> before a fresh start.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalStorage {
    public final File folder;
    public final int backups;
    // Whether the last load had to fall back to a backup.
    public boolean restored;

    public LocalStorage(File folder, byte backups) {
        this.folder = folder;
        this.backups = backups;
    }

    private File file(int backup) {
        return new File(folder, backup == 0 ? "progress.json" : "backup-" + backup + ".json");
    }

    // Writes the new save beside the old one, shifts the older saves down one backup and then
    // puts the new save in place.
    public void save(Player player) throws IOException {
        Files.createDirectories(folder.toPath());
        File written = new File(folder, "progress.tmp");
        Files.write(written.toPath(), player.toJson().toString().getBytes(StandardCharsets.UTF_8));
        for (int backup = backups - 1; backup >= 0; backup--) {
            if (file(backup).exists()) {
                Files.move(file(backup).toPath(), file(backup + 1).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.move(written.toPath(), file(0).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // The save, else the newest valid backup; null when nothing was saved. Throws when saves
    // exist and none of them can be read.
    public Player load() {
        boolean found = false;
        for (int backup = 0; backup <= backups; backup++) {
            File file = file(backup);
            if (!file.exists()) {
                continue;
            }
            found = true;
            try {
                Player player = read(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                player.validate();
                restored = backup > 0;
                return player;
            } catch (IOException | JSONException | RuntimeException damaged) {
                // A damaged file: try the next backup.
            }
        }
        if (found) {
            throw new IllegalStateException("Saved progress is damaged.");
        }
        return null;
    }

    // Moves the save and its backups into a new archive folder.
    public void archive() throws IOException {
        File archive = new File(folder, "archive-" + System.currentTimeMillis());
        Files.createDirectories(archive.toPath());
        for (int backup = 0; backup <= backups; backup++) {
            if (file(backup).exists()) {
                Files.move(file(backup).toPath(), new File(archive, file(backup).getName()).toPath());
            }
        }
    }

    // Deletes the folder with every save, backup and archive.
    public void clear() {
        delete(folder);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    static Player read(JSONObject json) throws JSONException {
        JSONObject attempt = json.getJSONObject("attempt");
        JSONObject history = attempt.getJSONObject("hintHistory");
        Map<String, Integer> hints = new HashMap<>();
        for (String key : history.keySet()) {
            hints.put(key, history.getInt(key));
        }
        JSONObject settings = json.getJSONObject("settings");
        JSONObject frequency = json.getJSONObject("frequency");
        return new Player(GridSolution.fromJson(json.getJSONObject("level")),
                new Attempt(attempt.getString("token"), ids(attempt.getJSONArray("remaining")), list(attempt.getJSONArray("undo")),
                        attempt.getInt("mistakes"), attempt.getInt("hints"), hints, attempt.getLong("elapsedMs"), attempt.getBoolean("replay")),
                ids(json.getJSONArray("completed")), ids(json.getJSONArray("perfect")), ids(json.getJSONArray("visited")),
                new PlayerSettings(settings.getBoolean("sound"), settings.getBoolean("haptics"), settings.getString("theme"),
                        settings.getString("language"), settings.getBoolean("reduceMotion")),
                new Frequency(frequency.getBoolean("launched"), ids(frequency.getJSONArray("counted")), frequency.getInt("pending"),
                        frequency.getLong("lastInterstitial"), frequency.getLong("lastAppOpen")));
    }

    private static List<Integer> list(JSONArray array) throws JSONException {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ids.add(array.getInt(i));
        }
        return ids;
    }

    private static Set<Integer> ids(JSONArray array) throws JSONException {
        return new LinkedHashSet<>(list(array));
    }
}
