/*
 * Binds each video file path to a grid cell that shows a thumbnail loaded by Glide, the file name,
 * its size and a time string. Paths and times are parallel lists: the time at a position comes
 * from the same index as the path, so both lists need equal length and matching order.
 */
package com.rennetix.germanyproxybrowsersecurenetwork.activity;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.rennetix.germanyproxybrowsersecurenetwork.R;

import java.io.File;
import java.util.ArrayList;

public final class CreationAdapter extends ArrayAdapter {
    Context context;
    ArrayList paths = new ArrayList();
    ArrayList times = new ArrayList();

    public CreationAdapter(Context context, ArrayList paths, ArrayList times) {
        super(context, R.layout.grid_ad, paths);
        this.context = context;
        this.paths = paths;
        this.times = times;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused, and only a missing cell is inflated.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.grid_ad, null);
        }
        ImageView thumbnail = view.findViewById(R.id.image);
        TextView txttime = view.findViewById(R.id.times);
        TextView txtsize = view.findViewById(R.id.sizes);
        TextView txtname = view.findViewById(R.id.name);
        String path = (String) this.paths.get(position);
        File file = new File(path);
        // Sizes use integer division, so 3,500,000 bytes gives 3417 KB, which is over 1024 and is
        // replaced by 3 MB; exactly 1,048,576 bytes stays as 1024KB.
        txtsize.setText("Size : " + file.length() / 1024 + "KB");
        if ((file.length() / 1024) > 1024) {
            txtsize.setText("Size : " + file.length() / 1048576 + "MB");
        }
        Glide.with(this.context).load(Uri.fromFile(file)).into(thumbnail);
        txtname.setText(file.getName());
        txttime.setText("Time : " + this.times.get(position));
        return view;
    }
}
