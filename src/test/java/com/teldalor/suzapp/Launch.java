package com.teldalor.suzapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.teldalor.suzapp.fragments.Splash;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, mvn -q test -Dtest=Launch: the reporting API stand-in, then MainActivity as the
 * launcher starts it; the first screen after the splash is drawn to target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch extends StandInTest {

    @Test
    public void start() throws Exception {
        launch();
        waitUntil(() -> screen() != null && !(screen() instanceof Splash));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + screen().getClass().getSimpleName() + " (target/first-screen.png)");
    }
}
