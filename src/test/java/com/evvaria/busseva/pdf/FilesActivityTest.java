/*
 * Opens FilesActivity the way a user does, through the home screen's Saved Files item, then checks
 * the listing and the viewer intent that a tap starts. Test files are created directly in the same
 * external downloads folder, through the application context, before the activity is built,
 * because FilesActivity reads that folder only in onCreate. The empty-folder case depends on no
 * file remaining there from elsewhere.
 */
package com.evvaria.busseva.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvaria.busseva.MainActivity;
import com.evvaria.busseva.MainActivityTest;
import com.evvaria.busseva.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilesActivityTest {
    private FilesActivity openSavedFiles() {
        MainActivity home = MainActivityTest.start(true);
        shadowOf(home).clickMenuItem(R.id.savedfiles);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent is checked to target FilesActivity, then the activity is built from it.
        assertEquals(FilesActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FilesActivity.class, intent).setup().get();
    }

    private static ListView list(FilesActivity activity) {
        // FilesActivity sets its ListView directly as the content view.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void listsTheSavedFilesAndOpensOneInAViewer() throws IOException {
        File folder = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // createNewFile returns false when the file already exists, so a leftover file fails the
        // test here. Empty files are enough, because only names and extensions matter.
        assertTrue(new File(folder, "ticket.pdf").createNewFile());
        assertTrue(new File(folder, "form.pdf").createNewFile());
        FilesActivity activity = openSavedFiles();

        ListView listView = list(activity);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < listView.getCount(); i++) {
            names.add(listView.getItemAtPosition(i));
        }
        // listFiles gives no fixed order, so the test uses contains and indexOf rather than set
        // positions.
        assertEquals(2, names.size());
        assertTrue(names.contains("ticket.pdf") && names.contains("form.pdf"));

        int position = names.indexOf("ticket.pdf");
        // The click handler ignores the view, so null is fine; position picks the name.
        listView.performItemClick(null, position, position);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(ContentResolver.SCHEME_CONTENT, view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/ticket.pdf"));
        // The MIME type comes from the ".pdf" extension.
        assertEquals("application/pdf", view.getType());
        assertNotEquals(0, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void listsNothingWhenNoFileIsSaved() {
        // An empty or unreadable folder leaves the list with no rows.
        assertEquals(0, list(openSavedFiles()).getCount());
    }
}
