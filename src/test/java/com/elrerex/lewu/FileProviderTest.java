package com.elrerex.lewu;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FileProviderTest extends TestCase {
    /** J3: the downloaded update is handed to the installer through MyFileProvider's authority. */
    @Test
    public void downloadedApkGetsAContentUri() {
        Context app = RuntimeEnvironment.getApplication();
        File apk = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + app.getPackageName(), "wmyx.apk");
        Uri uri = FileProvider.getUriForFile(app, "com.elrerex.lewu.fileProvider", apk);
        assertEquals("content://com.elrerex.lewu.fileProvider/download/wmyx.apk", uri.toString());
    }
}
