/*
 * Launches the app the way the launcher would, by asking the package manager for the manifest's
 * launch intent, and drives the resulting activity through its full startup in Robolectric. It
 * prints the toolbar title and each laid-out category heading, then draws the window into a bitmap
 * and writes it as a PNG. The screen size comes from the qualifiers in @Config.
 */
package com.evririo.marathisongs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android would: the manifest's launcher activity. Prints the
 * home screen and saves it as target/home.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Registers Picasso's content provider under the authority built from the package name.
        // Without it, Picasso.get() has no context to initialise with.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evririo.marathisongs.com.squareup.picasso");
        // Looks up the launcher activity from the manifest instead of naming a class. Whichever
        // activity is marked as launcher is the one started.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evririo.marathisongs");
        // setup() runs create, start, post-create, resume and first layout, so the views below
        // exist and are measured.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = activity.findViewById(R.id.recycleViewForHomeActivity);
        // A RecyclerView only has children for the rows laid out on screen, so only the visible
        // headings are printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.txtMainHeading)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. At 360dp by 640dp with xhdpi (2x), that is 720 by
        // 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory. try-with-resources closes the stream even
        // if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
