/*
 * Drives My Creation as MainActivity starts it, with files created under external storage in
 * ProxyClips. The tests check which files are listed and in what order. They also check the size
 * and duration text, the viewer intent a tap sends, and the back behaviour. A file sitting where
 * the folder should be must list nothing.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.rennetix.germanyproxybrowsersecurenetwork.MainActivity;
import com.rennetix.germanyproxybrowsersecurenetwork.R;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
  /**
   * Each test writes its fake videos into this folder.
   */
  private final File folder = new File(Environment.getExternalStorageDirectory(), "ProxyClips");

  /** My Creation as MainActivity starts it. */
  private MyCreation open() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.my_creation).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    return Robolectric.buildActivity(MyCreation.class, intent).setup().get();
  }

  /**
   * Creates a file of the given byte length and registers a duration in milliseconds for its path.
   * The registered duration is what the Robolectric metadata retriever returns when the cell reads
   * the clip's time.
   */
  private File video(String name, long length, String millis) throws Exception {
    File file = new File(folder, name);
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      out.setLength(length);
    }
    ShadowMediaMetadataRetriever.addMetadata(
        file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
    return file;
  }

  private String text(View cell, int id) {
    return ((TextView) cell.findViewById(id)).getText().toString();
  }

  @Test
  public void listsTheSavedVideosNewestNameFirst() throws Exception {
    // The first open runs with no folder at all, lists nothing and leaves the folder created, so
    // the videos below can be written into it.
    assertEquals(0, open().gridView.getCount());
    assertTrue(folder.isDirectory());

    video("Vid_1.mp4", 3000, "1000");
    video("Vid_3.mp4", 2 * 1048576, "65000");
    video("Vid_2.mp4", 3000, "1000");
    video("other.mp4", 3000, "1000");
    // other.mp4 lacks the Vid_ prefix and Vid_4.txt lacks the .mp4 suffix, so only three files are
    // expected.
    video("Vid_4.txt", 3000, "1000");
    MyCreation creation = open();

    assertEquals(3, creation.gridView.getCount());
    for (int i = 0; i < 3; i++) {
      // Positions 0 to 2 must hold Vid_3, Vid_2 and Vid_1, the names in descending order
      // regardless of write order.
      assertEquals(new File(folder, "Vid_" + (3 - i) + ".mp4").getPath(), creation.gridView.getItemAtPosition(i));
    }
    View cell = creation.adapter.getView(0, null, creation.gridView);
    assertEquals("Vid_3.mp4", text(cell, R.id.name));
    // 2 * 1048576 bytes is exactly 2 MB, and the 65000 ms duration is shown as 01:05.
    assertEquals("Size : 2MB", text(cell, R.id.sizes));
    assertEquals("Time : 01:05", text(cell, R.id.times));
    // 3000 bytes divided by 1024 is about 2.93, which is shown as 2KB, so sizes are truncated
    // rather than rounded.
    assertEquals("Size : 2KB", text(creation.adapter.getView(1, null, creation.gridView), R.id.sizes));
  }

  @Test
  public void tappingACellOpensTheVideoInTheViewer() throws Exception {
    // The folder is made by hand here because no earlier open in this test has created it.
    folder.mkdirs();
    video("Vid_1.mp4", 3000, "1000");
    MyCreation creation = open();

    creation.gridView.performItemClick(null, 0, 0);

    Intent intent = shadowOf(creation).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("video/*", intent.getType());
    assertEquals("content", intent.getData().getScheme());
    assertTrue(intent.getData().getPath().endsWith("/ProxyClips/Vid_1.mp4"));
    assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void backReturnsToMainActivity() {
    MyCreation creation = open();

    creation.findViewById(R.id.btnback).performClick();

    assertEquals(MainActivity.class.getName(), shadowOf(creation).getNextStartedActivity().getComponent().getClassName());
    assertTrue(creation.isFinishing());
  }

  @Test
  public void aFileWhereTheFolderShouldBeListsNothing() throws Exception {
    // Only the parent is created, so ProxyClips becomes a plain file, and open must still list
    // zero items.
    folder.getParentFile().mkdirs();
    folder.createNewFile();

    assertEquals(0, open().gridView.getCount());
  }
}
