// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: saves a download to a file, reporting progress.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** The caller runs convertResponse on OkHttp's thread, then hands the outcome to onSuccess or onError. */
public abstract class FileCallback {
    private final String destFileDir;
    private final String destFileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    /** Called on the main thread. */
    public void downloadProgress(Progress progress) {
    }

    /** Streams the body into destFileDir/destFileName, posting progress at most every 100 ms and at the end. */
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        File file = new File(dir, destFileName);
        try (ResponseBody body = response.body(); InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            long total = body.contentLength();
            long current = 0;
            long posted = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                if (System.currentTimeMillis() - posted >= 100) {
                    posted = System.currentTimeMillis();
                    postProgress(current, total);
                }
            }
            postProgress(current, total < 0 ? current : total);
        }
        return file;
    }

    private void postProgress(long current, long total) {
        Progress progress = new Progress();
        progress.currentSize = current;
        progress.totalSize = total;
        progress.fraction = total > 0 ? (float) current / total : 0;
        mainHandler.post(() -> downloadProgress(progress));
    }
}
