/*
 * Reads the names of the plain files in the app's external downloads folder once, in onCreate, and
 * shows them in a list. A tap rebuilds the File from that same folder and the tapped name, then
 * hands it to a viewer app as a content URI. The names list backs the adapter and is also indexed
 * by the clicked position, so the two always agree. Files added while the screen is open do not
 * appear until it is created again.
 */
package com.evvaria.busseva.pdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files that WebActivity saved into the saved-files folder. A tap opens one in a viewer
 * app through the FileProvider declared in the manifest.
 */
public class FilesActivity extends AppCompatActivity {
    /**
     * Filled only in onCreate, in whatever order listFiles returns.
     */
    private final List<String> names = new ArrayList<>();
    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // listFiles() gives null when the folder is missing or unreadable: the list stays empty.
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Directories are skipped, so open() only ever receives files.
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(new File(folder, names.get(position)));
            }
        });
        setContentView(listView);
    }

    private void open(File file) {
        // The authority must match the provider declared in the manifest (package name plus
        // ".fileprovider"), and the file must lie under a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        String name = file.getName();
        // The extension is the text after the last dot, lowercased: "Ticket.PDF" gives "pdf" and
        // then "application/pdf"; a name with no dot looks up the whole name.
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The grant lets the viewer read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
