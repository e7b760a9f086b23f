/*
 * Runs compress on an io thread through RxJava and delivers the finished list to the
 * OnImageCompress callback on the main thread; an exception anywhere in compress ends the whole
 * batch, is only printed, and the callback is not called. Each image is decoded twice: first for
 * its bounds, to pick a power-of-two sample size, then for its pixels, after which one Matrix
 * applies the exact scale and the EXIF rotation before the JPEG is written.
 */
package com.lanletec.studyflashcards.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.lanletec.studyflashcards.model.ImageFile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.aprilapps.easyphotopicker.MediaFile;

/**
 * Starts on construction: scales each picked image down to a JPEG in the temp folder under a
 * unique name, then hands the new ImageFile items (isfrom true, still in temp) to the callback on
 * the main thread. An image that cannot be decoded is skipped.
 */
public class ImageCompressAsync {

    /**
     * Target for the longer side in pixels; both the sample-size loop and the final scale aim at
     * it.
     */
    private static final int MAX_SIZE = 1280;

    public ImageCompressAsync(MediaFile[] mediaFiles, Context context, OnImageCompress onImageCompress) {
        // fromCallable defers compress until subscription, and subscribe is called right here, so
        // constructing the object is what starts the work.
        Observable.fromCallable(() -> compress(mediaFiles, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onImageCompress::OnImageCompress, Throwable::printStackTrace);
    }

    private static ArrayList<ImageFile> compress(MediaFile[] mediaFiles, Context context) throws Exception {
        ArrayList<ImageFile> imageFiles = new ArrayList<>();
        for (MediaFile mediaFile : mediaFiles) {
            String path = mediaFile.getFile().getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            // Doubles the sample size only while the halved longer side would still be at least
            // 1280, so a large source decodes no smaller than MAX_SIZE; for 4000x3000, 4000/2 is
            // 2000 so the size becomes 2, then 4000/4 is 1000, which stops the loop and decodes
            // about 2000x1500.
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                continue;
            }
            // Exact shrink that brings the longer side to 1280, capped at 1 so smaller images are
            // never enlarged; for 2000x1500 it is 1280/2000 = 0.64, giving 1280x960.
            float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Only the three plain rotation values are handled; any other orientation value,
            // mirrored ones included, leaves the matrix as scale only.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            // For 90 and 270 the rotation swaps width and height in the output; filter true
            // smooths the scaling.
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            String name = AppConstant.getUniqueId() + ".jpg";
            try (FileOutputStream out = new FileOutputStream(new File(AppConstant.getTemp(context), name))) {
                // JPEG quality 80 of 100; try-with-resources closes the file even when compress or
                // the write throws.
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            // Added only after the file has been written, so a skipped image leaves no entry in
            // the list.
            imageFiles.add(new ImageFile(name, true));
        }
        return imageFiles;
    }

    public interface OnImageCompress {
        void OnImageCompress(ArrayList<ImageFile> imageFiles);
    }
}
