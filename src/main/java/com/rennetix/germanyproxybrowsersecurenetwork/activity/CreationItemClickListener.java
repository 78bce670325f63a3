package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the tapped video in the device's video viewer, through a content Uri that the viewer is
 * allowed to read.
 */
final class CreationItemClickListener implements AdapterView.OnItemClickListener {
    final MyCreation creation;

    CreationItemClickListener(MyCreation creation) {
        this.creation = creation;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = new File((String) this.creation.videoPaths.get(position));
        Uri uri = FileProvider.getUriForFile(this.creation, this.creation.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.creation.startActivity(intent);
    }
}
