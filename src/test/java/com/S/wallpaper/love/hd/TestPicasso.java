package com.S.wallpaper.love.hd;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A fresh Picasso for each test that records what it is asked to load and fetches only from this machine. */
final class TestPicasso {

    static List<Uri> install() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Uri> requested = Collections.synchronizedList(new ArrayList<Uri>());
        final UrlConnectionDownloader local = new UrlConnectionDownloader(context);
        // setSingletonInstance throws once a singleton exists, and an earlier test or Picasso.with
        // may have made one, so the field is cleared by reflection first.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) throws IOException {
                // Recorded before the host check, so refused loads still count as requests.
                requested.add(uri);
                if (!"127.0.0.1".equals(uri.getHost())) {
                    throw new IOException("tests fetch nothing from outside: " + uri);
                }
                return local.load(uri, networkPolicy);
            }

            @Override
            public void shutdown() {
            }
        }).build());
        return requested;
    }

    private TestPicasso() {
    }
}
