/*
 * Opens one wallpaper with its title and, on a fresh start, animates the image out of the tapped
 * thumbnail's screen rectangle. onCreate reads the rectangle, title and image URL from the intent
 * extras and hands the URL to Picasso. It then registers a one-shot pre-draw listener, because
 * only after layout does the image view have a size and screen position. That listener scales and
 * shifts the view onto the rectangle, then animates scale and translation back to identity.
 */
package com.S.wallpaper.love.hd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shows one wallpaper with its title. The image enters from the tapped thumbnail's rectangle,
 * passed by the grid screens as "left", "top", "width" and "height", and grows to its own place.
 */
public class DetailsActivity extends AppCompatActivity {

    private static final int ANIM_DURATION = 600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // A missing int extra reads as 0; a width or height of 0 makes the image start at zero
        // size.
        Bundle bundle = getIntent().getExtras();
        final int thumbnailLeft = bundle.getInt("left");
        final int thumbnailTop = bundle.getInt("top");
        final int thumbnailWidth = bundle.getInt("width");
        final int thumbnailHeight = bundle.getInt("height");
        String title = bundle.getString("title");
        String image = bundle.getString("image");

        TextView titleTextView = findViewById(R.id.activity_details_tv_title);
        titleTextView.setText(title);

        final ImageView imageView = findViewById(R.id.activity_details_iv_image);
        // Picasso loads asynchronously, and the animation works on the view, not its bitmap, so it
        // does not wait for the image.
        Picasso.with(this).load(image).into(imageView);

        // Only on the first start: a recreated screen shows the image in place.
        if (savedInstanceState == null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the setup runs only once; otherwise every later frame would
                    // reset the transform and restart the animation.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Move and shrink the laid out image onto the thumbnail, then let it grow back.
                    int[] screenLocation = new int[2];
                    imageView.getLocationOnScreen(screenLocation);
                    // A top-left pivot keeps that corner fixed while scaling, so the translation
                    // alone puts it on the thumbnail's corner.
                    imageView.setPivotX(0);
                    imageView.setPivotY(0);
                    // The float cast avoids integer division: a 100 by 150 thumbnail over a 1000
                    // by 1500 view gives 0.1 and 0.1, where integer division would give 0.
                    imageView.setScaleX((float) thumbnailWidth / imageView.getWidth());
                    imageView.setScaleY((float) thumbnailHeight / imageView.getHeight());
                    // Offset from the laid-out position to the thumbnail: a thumbnail at (30, 200)
                    // and a view at (0, 80) give (30, 120).
                    imageView.setTranslationX(thumbnailLeft - screenLocation[0]);
                    imageView.setTranslationY(thumbnailTop - screenLocation[1]);

                    imageView.animate().setDuration(ANIM_DURATION)
                            .scaleX(1).scaleY(1)
                            .translationX(0).translationY(0)
                            .setInterpolator(new DecelerateInterpolator());
                    // Returning true lets this frame draw, already showing the shrunken image on
                    // the thumbnail.
                    return true;
                }
            });
        }
    }
}
