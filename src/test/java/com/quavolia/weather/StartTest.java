/*
 * Launches whatever activity the manifest names as launcher, through the package manager's launch
 * intent, with no stored preferences, then dumps the screen for inspection. collect() walks every
 * window's root view from WindowManagerGlobal into "id: text" lines. The same roots are drawn, in
 * window-type order, into one bitmap written as a PNG, with each later window over a dimmed layer.
 * The only assertion is that the agree button's text is among the collected lines.
 */
package com.quavolia.weather;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start: the stand-in servers on loopback behind the proxy setting (AppJobTest), MyApplication from the
 * manifest, then the manifest's launcher activity as a phone starts it. Prints what the screen shows (visible texts
 * with the ids of their views, every window) and writes the screen to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppJobTest {

    @Test
    public void startShowsTheConsentDialogOnAFirstRun() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is resolved by name from the launch intent, so the test follows whatever the
        // manifest declares.
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        idle();

        List<String> texts = new ArrayList<>();
        List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        roots.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type)); // activity first
        for (View root : roots) collect(root, texts);
        System.out.println("Screen of " + activity.getClass().getName() + " (" + roots.size() + " windows):");
        for (String line : texts) System.out.println("  " + line);

        Rect screen = new Rect(0, 0, activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            Rect at = new Rect();
            int gravity = ((WindowManager.LayoutParams) root.getLayoutParams()).gravity;
            // A gravity of 0 is treated as top-start; with CENTER, a 600×400 window on a 1080×1920
            // screen gets at.left 240 and at.top 760.
            Gravity.apply(gravity == 0 ? Gravity.TOP | Gravity.START : gravity, root.getWidth(), root.getHeight(), screen, at);
            // The dim fills the whole canvas, darkening every window drawn before this one.
            if (root != roots.get(0)) canvas.drawColor(Color.argb(0x66, 0, 0, 0)); // a dialog's dimmed background
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        // FileOutputStream does not create directories, so target must exist in the working
        // directory.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());

        // texts.toString() as the message shows what was found when the assertion fails.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("btn_agree:")));
    }

    /** Visible texts under view, as "id: text". */
    private static void collect(View view, List<String> out) {
        // isShown is false if the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // getResourceEntryName gives the bare name without package or type; views without an
            // id are labelled "(no id)".
            String id = view.getId() == View.NO_ID ? "(no id)" : view.getResources().getResourceEntryName(view.getId());
            // Newlines become spaces so each text prints on one line.
            out.add(id + ": " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
