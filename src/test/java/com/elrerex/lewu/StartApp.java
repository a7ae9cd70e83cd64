package com.elrerex.lewu;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrerex.lewu.view.activity.HomeMainActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README: mvn test -Dtest=StartApp): the backend stand-in, then HomeMainActivity
 * as Android launches it. Writes what shows to target/: start.png (the screen), start-dialog.png (the
 * dialog over it, if any) and start.txt (their visible texts).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp extends TestCase {
    @Test
    public void start() throws IOException {
        HomeMainActivity activity = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // waitFor idles the main looper between checks, so this lets queued and posted work run
        // for 3 s, well under waitFor's 15 s limit.
        long until = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > until);
        StringBuilder texts = new StringBuilder("screen:\n");
        save(activity.getWindow().getDecorView(), "target/start.png", texts);
        // The latest dialog may already be dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("dialog:\n");
            save(dialog.getWindow().getDecorView(), "target/start-dialog.png", texts);
        }
        Files.write(Paths.get("target/start.txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void save(View root, String file, StringBuilder texts) throws IOException {
        // The bitmap takes the laid-out size, and createBitmap throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        collect(root, texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not shown, or lies wholly clipped or off screen, is skipped along with
        // all its children. The rest are visited depth-first in child order, so texts come out in
        // hierarchy order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
