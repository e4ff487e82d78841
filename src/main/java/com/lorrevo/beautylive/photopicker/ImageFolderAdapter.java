/*
 * Supplies the folder popup's list rows from a list of ImageFolder entries. setFolders replaces or
 * empties that list and refreshes the view, while getCount, getItem and getFolder read it. getView
 * inflates a row with a new view holder, or takes the holder back from a recycled row's tag, and
 * then binds the folder at that position.
 */
package com.lorrevo.beautylive.photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrevo.beautylive.R;

import java.util.List;

import unnamed.ImageFolder;

/**
 * Lists the image folders shown in the folder popup.
 */
public class ImageFolderAdapter extends BaseAdapter {

  private List<ImageFolder> folders;

  public ImageFolder getFolder(int position) {
    // A missing or empty list yields null; any other position goes straight to List.get, so an
    // out-of-range index throws there.
    if (folders == null || folders.isEmpty()) {
      return null;
    }
    return folders.get(position);
  }

  @Override
  public int getCount() {
    return folders != null ? folders.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    return getFolder(i);
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ImageFolderAdapter$ViewHolder holder = null;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_photo_image_folder_v, parent, false);
      holder = new ImageFolderAdapter$ViewHolder(convertView);
    } else {
      holder = (ImageFolderAdapter$ViewHolder) convertView.getTag();
    }

    if (holder != null) {
      holder.bindFolder(getFolder(position));
    }
    return convertView;
  }

  /**
   * A non-empty list is kept by reference, not copied. Null or empty input clears the currently
   * held list in place, which also empties a list the caller passed in earlier.
   */
  public void setFolders(List<ImageFolder> folders) {
    if (folders != null && !folders.isEmpty()) {
      this.folders = folders;
    } else if (this.folders != null) {
      this.folders.clear();
    }
    notifyDataSetChanged();
  }
}
