// Stand-in for uCrop (PictureSelector's fork, io.github.lucksiege:ucrop, not served). No crop screen: start()
// copies the source image to the destination unchanged and hands it to the fragment's onActivityResult as the
// crop result (the extras PictureSelector's Crop class reads), so the picker flow runs on to its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource (the paths of a multiple-image crop) is not used: this stand-in crops one image. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /** Kept for the caller; the stand-in shows no image, so it never calls the engine. */
    public void setImageEngine(UCropImageEngine engine) {}

    public UCrop withOptions(Options options) {
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        try {
            copy(context, source, destination);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = openInput(context, destination)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
            data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
            data.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO,
                    bounds.outHeight > 0 ? (float) bounds.outWidth / bounds.outHeight : 0f);
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
        });
    }

    private static void copy(Context context, Uri from, Uri to) throws IOException {
        try (InputStream in = openInput(context, from);
             OutputStream out = openOutput(context, to)) {
            if (in == null || out == null) throw new IOException("cannot open " + from + " or " + to);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }

    private static InputStream openInput(Context context, Uri from) throws IOException {
        if ("file".equals(from.getScheme()) || from.getScheme() == null) return new FileInputStream(from.getPath());
        return context.getContentResolver().openInputStream(from);
    }

    private static OutputStream openOutput(Context context, Uri to) throws IOException {
        if ("file".equals(to.getScheme()) || to.getScheme() == null) {
            File file = new File(to.getPath());
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            return new FileOutputStream(file);
        }
        return context.getContentResolver().openOutputStream(to);
    }

    /** Crop screen options; the stand-in has no screen, so there is nothing to set. */
    public static class Options {
        public Options() {}
    }
}
