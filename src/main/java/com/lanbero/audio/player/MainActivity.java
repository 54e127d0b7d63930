/*
 * Loads every file in the assets audio folder into a list at creation, hands that list to a
 * RecyclerView adapter, and sends each edit of the search box to the adapter's filter. Tapping a
 * row stops any current sound, prepares a new MediaPlayer for the entry and starts a main-thread
 * loop. That loop pushes the played fraction to the adapter every 100 ms until the sound completes
 * or playback is stopped. The fields player, playing and the posted progressUpdater are shared by
 * these steps, so stopPlayback must run before a new player is made and when the activity is
 * destroyed.
 */
package com.lanbero.audio.player;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbero.audio.manager.general.Origin;
import com.lanbero.audio.manager.general.errors.AudioAssetsInvalidException;
import com.lanbero.audio.manager.model.JcAudio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: lists every sound shipped under assets/audio, filters them from the search box, plays
 * a tapped row and saves a row's sound to the Downloads folder.
 */
public class MainActivity extends Activity implements AudioAdapter.OnItemClickListener {

    /**
     * Both the folder listed and the prefix of every stored path, so an entry's path reads like
     * "audio/Air Horn.wav".
     */
    private static final String AUDIO_FOLDER = "audio";
    /**
     * Delay between progress posts; a 1000 ms sound gets about ten updates.
     */
    private static final long PROGRESS_INTERVAL_MS = 100;

    /**
     * The list the adapter shows; its filter refills it in place, so positions index this list.
     */
    private final List<JcAudio> jcAudioList = new ArrayList<>();
    /**
     * Bound to the main looper so progress posts run on the UI thread, where the adapter is
     * touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AudioAdapter adapter;
    private MediaPlayer player;
    /**
     * Set only after a player has prepared successfully; it names the row that progress updates go
     * to.
     */
    private JcAudio playing;

    /**
     * Reposts itself until removeCallbacks cancels it. The cast makes the division floating point,
     * so position 300 of duration 1000 gives 0.3 rather than integer 0.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            adapter.updateProgress(playing, (float) player.getCurrentPosition() / player.getDuration());
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            for (String name : getAssets().list(AUDIO_FOLDER)) {
                // Strips only the last extension: "Police Siren.wav" gives "Police Siren",
                // "a.b.mp3" gives "a.b", and a name without a dot is kept whole.
                String title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
                jcAudioList.add(new JcAudio(title, AUDIO_FOLDER + "/" + name, Origin.ASSETS));
            }
        } catch (IOException e) {
            // Listing failed before any entry was added, so the list stays empty but the adapter
            // and search box are still set up.
            toast(e.getMessage());
        }

        adapter = new AudioAdapter(jcAudioList);
        adapter.setOnItemClickListener(this);
        RecyclerView audioList = findViewById(R.id.audio_list);
        audioList.setLayoutManager(new LinearLayoutManager(this));
        audioList.setAdapter(adapter);

        EditText searchBox = findViewById(R.id.search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box; the filtered result arrives
                // later on the main thread, not before this returns.
                adapter.getFilter().filter(s);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter and indexes the list as currently filtered, not the
        // full asset listing.
        JcAudio audio = jcAudioList.get(position);
        try {
            play(audio);
        } catch (AudioAssetsInvalidException e) {
            toast(e.getMessage());
        }
    }

    /**
     * Commits to the player and playing fields only once prepare succeeds. On failure the new
     * player is released and the exception propagates, and because stopPlayback already nulled the
     * old player, nothing plays afterwards.
     */
    private void play(JcAudio audio) throws AudioAssetsInvalidException {
        stopPlayback();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            if (audio.getOrigin() == Origin.ASSETS) {
                // Assets sit inside the APK, so the player needs the descriptor plus the start
                // offset and length. The descriptor can be closed as soon as setDataSource
                // returns.
                try (AssetFileDescriptor fd = getAssets().openFd(audio.getPath())) {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            } else {
                // Any other origin is handed to the player as a plain path string.
                mediaPlayer.setDataSource(audio.getPath());
            }
            // Synchronous prepare: it blocks until the source is ready or throws.
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            // A failure to open the asset and a failure to prepare both become the same exception
            // carrying the path.
            throw new AudioAssetsInvalidException(audio.getPath());
        }
        player = mediaPlayer;
        playing = audio;
        // Captures the local audio, so the finished entry is set to exactly 1 instead of the last
        // sampled fraction.
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressUpdater);
            adapter.updateProgress(audio, 1F);
        });
        player.start();
        // Runs once at once to show the first fraction; it then schedules itself.
        progressUpdater.run();
    }

    private void stopPlayback() {
        // Cancelled before release so a pending update can never read a released player.
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSongItemDownloadClick(int position) {
        // Reads through the asset manager whatever the entry's origin, using the filtered list's
        // position as in onItemClick.
        JcAudio audio = jcAudioList.get(position);
        // Keeps only the last path segment, so "audio/Bicycle Bell.wav" is saved as "Bicycle
        // Bell.wav" in the app's own external Downloads directory. FileOutputStream truncates any
        // earlier copy.
        File target = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                new File(audio.getPath()).getName());
        try (InputStream in = getAssets().open(audio.getPath());
             OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
            toast(getString(R.string.saved_to, target.getPath()));
        } catch (IOException e) {
            // Reports only the file name. Both streams are closed by the try-with-resources
            // whether or not the copy succeeded.
            toast(getString(R.string.save_failed, target.getName()));
        }
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and drops pending progress posts before the activity goes away.
        stopPlayback();
        super.onDestroy();
    }
}
