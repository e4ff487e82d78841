/*
 * List screen that starts at the root of external storage and lets the user walk down into
 * folders; picking a file ends the activity with RESULT_OK and the file's path. files holds the
 * File objects of the shown folder in the same order as the list rows, so a clicked position maps
 * straight to its File. Back climbs one folder at a time and leaves the screen only at the storage
 * root or where no parent exists.
 */
package com.lorrevo.beautylive.im.activity;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick a file from external storage; the chosen path is returned under "EXTRA_DATA_PATH".
 */
public class FileBrowserActivity extends ListActivity {

    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";

    private File currentDir;
    private final List<File> files = new ArrayList<>();

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FileBrowserActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDir(Environment.getExternalStorageDirectory());
    }

    private void showDir(File dir) {
        currentDir = dir;
        setTitle(dir.getPath());
        files.clear();
        // listFiles returns null when dir cannot be read or is not a folder, and the list is then
        // shown empty.
        File[] list = dir.listFiles();
        if (list != null) {
            // File compares by path name, so rows come in name order with folders and files mixed.
            Arrays.sort(list);
            files.addAll(Arrays.asList(list));
        }
        List<String> names = new ArrayList<>();
        for (File f : files) {
            // A trailing slash marks folders in the list.
            names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        File file = files.get(position);
        if (file.isDirectory()) {
            showDir(file);
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_DATA_PATH, file.getPath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        File parent = currentDir.getParentFile();
        // At the storage root, or when there is no parent, the default back ends the activity
        // without setting a result, so the caller gets RESULT_CANCELED.
        if (!currentDir.equals(Environment.getExternalStorageDirectory()) && parent != null) {
            showDir(parent);
        } else {
            super.onBackPressed();
        }
    }
}
