/*
 * Drives MainActivity through Robolectric, with a simulated MediaPlayer that reports 1000 ms for
 * every source. It checks the listed rows, search filtering, per-row progress, a source that fails
 * to open, and the download copy. The helpers type into the search box, click row views and
 * advance the main looper's clock. They read titles from the RecyclerView's child views and read
 * progress as the layout weights of each row's progress views.
 */
package com.lanbero.audio.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView audioList;

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer only simulates a timeline of a length the host gives it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() takes the activity through create, start and resume, so the assets are listed
        // and the rows are laid out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        audioList = activity.findViewById(R.id.audio_list);
        // Row change animations would keep drawing frames, each moving the clock on.
        audioList.setItemAnimator(null);
    }

    @After
    public void tearDown() {
        // Clears the descriptor transform one test installs so it cannot change how later tests
        // name sources.
        DataSource.reset();
    }

    @Test
    public void listsEveryShippedSoundAsANumberedRow() {
        // Each title is prefixed with its 1-based position and four spaces.
        assertArrayEquals(new String[] {"1    Air Horn", "2    Bicycle Bell", "3    Police Siren",
                "4    Train Whistle"}, rows());
        View row = audioList.getChildAt(0);
        assertTrue(row.findViewById(R.id.download_btn).isShown());
        // Before anything plays, the remaining-part view takes the whole weight, which means zero
        // progress.
        assertEquals(1F, weight(row, R.id.song_anti_progress_view), 0F);
    }

    @Test
    public void searchFiltersRowsAndAnEmptyBoxShowsThemAll() {
        // Case and surrounding spaces are ignored, and the one match is numbered 1 within the
        // filtered list.
        search("  SIREN ");
        assertArrayEquals(new String[] {"1    Police Siren"}, rows());

        search("");
        assertEquals(4, rows().length);
    }

    @Test
    public void tappedRowPlaysWithItsProgressAndTheRowBeforeGoesBackToZero() {
        tapRow(0);
        // With the simulated 1000 ms length, 300 ms of ticks should give a fraction near 0.3. The
        // two weights must sum to 1.
        idleFor(300);

        float progress = weight(audioList.getChildAt(0), R.id.song_progress_view);
        assertTrue("progress " + progress, progress > 0F && progress < 1F);
        assertEquals(1F - progress, weight(audioList.getChildAt(0), R.id.song_anti_progress_view), 1e-6F);

        tapRow(2);
        idleFor(100);
        // Starting another row resets the previous row's bar to zero.
        assertEquals(0F, weight(audioList.getChildAt(0), R.id.song_progress_view), 0F);

        idleFor(1000);
        // Another 1000 ms runs past the 1000 ms length, so completion sets this row to exactly 1.
        assertEquals(1F, weight(audioList.getChildAt(2), R.id.song_progress_view), 0F);
    }

    @Test
    public void filteredRowWhoseSoundCannotBeOpenedIsReportedNotPlayed() throws IOException {
        long offset;
        // The asset's offset inside the APK becomes the key for the failure registered below.
        try (AssetFileDescriptor fd = activity.getAssets().openFd("audio/Police Siren.wav")) {
            offset = fd.getStartOffset();
        }
        // Tells the simulated player's data sources apart by their place in the APK.
        DataSource.setFileDescriptorTransform((fd, start) -> "asset@" + start);
        // Giving the player this source now throws IOException, which play turns into its
        // exception.
        ShadowMediaPlayer.addException(DataSource.toDataSource("asset@" + offset), new IOException());

        // Filtering first puts the siren at position 0, so the tap tests indexing into the
        // filtered list.
        search("siren");
        tapRow(0);
        idleFor(300);
        assertEquals("The file name is not a valid Assets file: audio/Police Siren.wav",
                ShadowToast.getTextOfLatestToast());
        // No progress is shown for a sound that never started.
        assertEquals(0F, weight(audioList.getChildAt(0), R.id.song_progress_view), 0F);
    }

    @Test
    public void downloadTapCopiesTheSoundIntoDownloads() throws IOException {
        // Row 1 is Bicycle Bell, so the copy must match that asset byte for byte.
        audioList.getChildAt(1).findViewById(R.id.download_btn).performClick();

        File copy = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "Bicycle Bell.wav");
        try (InputStream asset = activity.getAssets().open("audio/Bicycle Bell.wav")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertEquals("Saved to " + copy.getPath(), ShadowToast.getTextOfLatestToast());
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.search_box)).setText(text);
        // The filter runs on a thread of its own and posts its result to the main looper.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Every looper is idled, not only the main one.
            shadowOf(looper).idle();
        }
        // A zero-length idle then delivers the published result to the list on the main looper.
        idleFor(0);
    }

    private void tapRow(int position) {
        audioList.getChildAt(position).performClick();
        // Runs posted work, such as the first progress post, without moving the clock.
        idleFor(0);
    }

    private void idleFor(long millis) {
        // Advances the simulated clock, running delayed posts such as the 100 ms progress ticks
        // that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String[] rows() {
        // Counts only attached child views, so only rows the RecyclerView has laid out are read.
        String[] rows = new String[audioList.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = ((TextView) audioList.getChildAt(i).findViewById(R.id.audio_title)).getText().toString();
        }
        return rows;
    }

    /**
     * Progress is shown as LinearLayout weights of a row's progress and remaining-part views.
     */
    private static float weight(View row, int id) {
        return ((LinearLayout.LayoutParams) row.findViewById(id).getLayoutParams()).weight;
    }
}
