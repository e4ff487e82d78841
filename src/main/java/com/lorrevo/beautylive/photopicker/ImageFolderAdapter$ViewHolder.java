/*
 * Holds the icon and name views of one folder row. The constructor binds them with ButterKnife and
 * stores the holder as the row view's tag, so a recycled row can give it back. bindFolder then
 * fills both views from an ImageFolder.
 */
package com.lorrevo.beautylive.photopicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.ImageFolder;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;

import com.lorrevo.beautylive.R;

public class ImageFolderAdapter$ViewHolder {
    @BindView(R.id.widget2_folder_icon)
    public ImageView iconV;
    @BindView(R.id.widget2_folder_name)
    public TextView nameV;

    ImageFolderAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
      view.setTag(this);
    }

    void bindFolder(ImageFolder folder) {

      LoggingImageLoader.getInstance().displayImage(folder.coverPath, iconV, DisplayOptionsFactory.buildOptions(0, 0, 0));
      // Shows the name followed by the image count, e.g. a folder "Camera" with 12 images reads
      // "Camera (12)".
      nameV.setText(String.format("%s (%d)", folder.name, folder.images.size()));

    }

}
