/*
 * Boots the app in Robolectric and follows the chain of screens it starts. Each screen is built
 * and resumed, then the main looper is run five seconds ahead so timers fire. The next started
 * intent becomes the next screen, and the loop ends when a screen starts nothing. After a short
 * wait for network answers, the last screen's window is drawn into a bitmap and saved as PNG.
 */
package www.a369qyhl.com.lx.lxinsurance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on its host: the stand-in server, then the manifest's launcher activity and each
 * screen it opens, until one opens none. Prints the screen reached and writes a picture of it to
 * target/launcher.png. Run: mvn -q -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The class is loaded from the intent's component name, since an Intent carries only
            // the name.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible.
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            // lets the splash countdown run out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // the first server answers arrive on the main thread
        long until = System.currentTimeMillis() + 2000;
        // The condition depends only on the clock, so this idles the main looper for about 2
        // seconds and stays under waitFor's 10-second limit.
        TestSupport.waitFor("the first answers", () -> System.currentTimeMillis() > until);
        System.out.println("Reached: " + activity.getClass().getName());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this real drawing. The qualifiers fix the screen at 720 by
        // 1280 pixels.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        // Creates the target folder when it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
