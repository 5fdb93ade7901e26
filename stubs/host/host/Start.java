package host;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.StandIn;
import tr.com.calsadex.androidapp.R;

/**
 * The app's start on the phone stand-in: starts the stand-in server, taps the launcher, follows
 * the splash to the home screen, prints what the home screen shows and writes its picture to
 * target/start/home.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class Start {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Phone.launch();
        Activity home = Phone.follow();
        // The campaign pop-up comes with the server's answer, its picture a moment later.
        Phone.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageKampanya)).getDrawable() != null);
        System.out.println("== " + home.getClass().getSimpleName());
        for (String text : Phone.texts(home)) {
            System.out.println(text);
        }
        File picture = new File("target/start/home.png");
        Phone.picture(home, picture);
        System.out.println("== picture: " + picture.getAbsolutePath());
    }
}
