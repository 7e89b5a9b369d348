/*
 * Runs DetailsActivity under Robolectric and checks the title, the image's start rectangle, the
 * loaded bitmap and the end state of the grow animation. The thumbnail rectangle comes in the
 * intent extras, and the image comes from a local HTTP server. TestPicasso is installed first, so
 * Picasso fetches only loopback URLs. The server serves a generated 8 by 6 PNG on a free port.
 * With frames paused, the first idle runs only the pre-draw setup, and later idles let the load
 * and the 600 ms animation finish.
 */
package com.S.wallpaper.love.hd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void showsTitleAndImageGrowingFromTheThumbnail() throws Exception {
        TestPicasso.install();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 8 by 6 image; its width is checked later to show that this bitmap was the one
        // loaded.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 asks the system for a free port, which is read back when building the image URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wallpaper.png", exchange -> {
            // A known positive length makes the server send a fixed Content-Length rather than a
            // chunked body.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
        server.start();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                    .putExtra("left", 30).putExtra("top", 200).putExtra("width", 100).putExtra("height", 150)
                    .putExtra("title", "Image 07")
                    .putExtra("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png");
            // Frames wait for the clock, so the first draw and the animation can be told apart.
            ShadowChoreographer.setPaused(true);
            // setup runs create, start, resume and visible, so the layout is attached and can be
            // drawn.
            DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
            // One frame delay runs the first traversal: the pre-draw listener sets the start
            // transform before the animation advances.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());

            assertEquals("Image 07",
                    ((TextView) details.findViewById(R.id.activity_details_tv_title)).getText().toString());

            // Before the animation runs, the image covers the thumbnail's rectangle.
            ImageView image = details.findViewById(R.id.activity_details_iv_image);
            int[] location = new int[2];
            image.getLocationOnScreen(location);
            // getLocationOnScreen includes the view's translation and scale, so the image's corner
            // sits on the thumbnail's (30, 200).
            assertArrayEquals(new int[] {30, 200}, location);
            // The scaled size must equal the thumbnail's 100 by 150, allowing half a pixel for
            // float rounding.
            assertEquals(100, image.getWidth() * image.getScaleX(), 0.5);
            assertEquals(150, image.getHeight() * image.getScaleY(), 0.5);

            // Picasso decodes on its own threads, so each try sleeps real time and then idles the
            // main looper to deliver the result, giving up after 300 tries.
            for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertTrue(image.getDrawable() instanceof BitmapDrawable);
            // A width of 8 shows that the served PNG arrived.
            assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

            // Then it has grown to its own place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1f, image.getScaleX(), 0f);
            assertEquals(1f, image.getScaleY(), 0f);
            assertEquals(0f, image.getTranslationX(), 0f);
            assertEquals(0f, image.getTranslationY(), 0f);
        } finally {
            // Stopped in finally so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }
}
