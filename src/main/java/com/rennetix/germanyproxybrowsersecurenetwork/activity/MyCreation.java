/*
 * Lists saved videos in a grid, taken from a folder on external storage that is named after the
 * app. onCreate sets the static savePath and finds the grid and back button. loadVideos then fills
 * videoPaths with matching .mp4 files and durations with one formatted length per path, and the
 * adapter is built over those same two lists. Back, from the system key or the header button,
 * returns to MainActivity.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.rennetix.germanyproxybrowsersecurenetwork.MainActivity;
import com.rennetix.germanyproxybrowsersecurenetwork.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class MyCreation extends Activity {
    /**
     * Static and set in onCreate; loadVideos reads it, so it must be assigned first.
     */
    public static String savePath;
    ImageView backButton;
    ArrayList durations = new ArrayList<>();
    GridView gridView;
    Context context = this;
    /**
     * Shared with the adapter together with durations, and both lists must stay index-aligned.
     */
    ArrayList videoPaths = new ArrayList();
    private MediaMetadataRetriever retriever;
    CreationAdapter adapter;

    /**
     * Returns minutes and seconds, for example 143000 ms as "02:23". Minutes never roll into
     * hours, so 125 minutes shows as "125:00". A length that can't be read shows as "--:--".
     */
    private String formatDuration(String path) {
        // A new retriever is made for each file and released in finally, even when reading fails.
        // When the duration key is missing, parseLong throws and the catch returns the
        // placeholder. For example, 61500 ms gives 1 minute and 61 - 60 = 1 second, so "01:01".
        try {
            this.retriever = new MediaMetadataRetriever();
            this.retriever.setDataSource(path);
            long timeInMillisec = Long.parseLong(this.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(timeInMillisec), TimeUnit.MILLISECONDS.toSeconds(timeInMillisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillisec)));
        } catch (RuntimeException ex) {
            return "--:--";
        } finally {
            try {
                this.retriever.release();
            } catch (IOException ex) {
            }
        }
    }

    private void loadVideos() {
        int i;
        // Both lists are cleared, so a repeat call rebuilds them instead of appending duplicates.
        this.videoPaths.clear();
        this.durations.clear();
        File targetDirector = new File(savePath);
        if (!targetDirector.exists()) {
            targetDirector.mkdirs();
        }
        // listFiles returns null when the folder can't be listed, and the loop condition allows
        // for that.
        File[] files = targetDirector.listFiles();
        for (i = 0; files != null && i < files.length; i++) {
            String file = files[i].getPath();
            String ex = getFileExtension(file);
            String name = files[i].getName();
            // Keeps only files whose extension is mp4 in any letter case and whose name starts
            // with the case-sensitive prefix Vid_.
            if (ex.equalsIgnoreCase("mp4") && name.startsWith("Vid_")) {
                this.videoPaths.add(files[i].getPath());
            }
        }
        // Paths sort in reverse string order, so Vid_2.mp4 comes before Vid_10.mp4 because '2'
        // sorts above '1'.
        Collections.sort(this.videoPaths, Collections.reverseOrder());
        // Durations are added in the sorted path order, so each index in durations describes the
        // same file as in videoPaths.
        for (i = 0; i < this.videoPaths.size(); i++) {
            this.durations.add(formatDuration((String) this.videoPaths.get(i)));
        }
        // gridView must already be found, which is why onCreate calls loadVideos only after
        // findViewById.
        this.gridView.setOnItemClickListener(new CreationItemClickListener(this));
    }

    private static String getFileExtension(String path) {
        String fileName = new File(path).getName();
        try {
            // With no dot, lastIndexOf gives -1 and the whole name comes back, which can't equal
            // mp4 for a name starting with Vid_.
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is started explicitly and this screen is
        // finished.
        startActivity(new Intent(this.context, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Environment.getExternalStorageDirectory());
        stringBuilder.append("/");
        stringBuilder.append(getResources().getString(R.string.app_name));
        stringBuilder.append("/");
        savePath = stringBuilder.toString();
        this.gridView = findViewById(R.id.grid);
        this.backButton = findViewById(R.id.btnback);
        this.backButton.setOnClickListener(new CreationBackClickListener(this));
        loadVideos();
        // The adapter wraps the very lists that loadVideos filled, so it is created after that
        // call.
        this.adapter = new CreationAdapter(this.context, this.videoPaths, this.durations);
        this.gridView.setAdapter(this.adapter);
    }
}
