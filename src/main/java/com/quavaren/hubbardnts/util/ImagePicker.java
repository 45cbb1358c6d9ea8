/*
 * Lets the user pick or photograph an image and turns the result into one JPEG file in the app's
 * external cache. getPickImageIntent builds a chooser that offers gallery apps and, when the
 * camera permission is granted, camera apps told to write into that file through the app's
 * FileProvider. After the activity result, getImageFromResult decodes the image from that file or
 * from the returned URI, shrinking it by sampling. It then rotates the image upright from EXIF or
 * MediaStore data and writes the outcome back over the same file. Every call shares that one path,
 * so each pick replaces the previous image.
 */
package com.quavaren.hubbardnts.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {
    private static final String TAG = ImagePicker.class.getSimpleName();

    /**
     * Fixed file name, so each camera capture and each saved result overwrites this same file.
     */
    private static final String IMAGE_NAME = "profile.jpg";
    private static final Bitmap.CompressFormat IMAGE_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final int IMAGE_QUALITY = 90;
    private static final int IMAGE_MINIMUM_WIDTH = 500;
    private static final int IMAGE_MINIMUM_HEIGHT = 240;
    /**
     * Sample sizes are tried in this order, coarsest first, so decoding starts with the smallest
     * bitmap and moves to a larger one only while the result is too small.
     */
    private static final int[] IMAGE_SAMPLE_SIZES = new int[]{5, 3, 2, 1};

    public static final String MIME_TYPE = "image/jpeg";

    /**
     * Throws so that the class cannot be instantiated, even through reflection.
     */
    private ImagePicker() {
        throw new RuntimeException("No instances.");
    }

    /**
     * Get an intent to display a list of applications that can find an image.
     * If the camera permission is granted, the chooser will include apps that can take a new photo.
     *
     * @param context The context to use.
     * @param chooserTitle String resource for the chooser title.
     * @return The intent to start.
     */
    public static Intent getPickImageIntent(Context context, int chooserTitle) {
        List<Intent> intents = new ArrayList<>();

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Camera apps are offered only when CAMERA is granted. The capture intent names the cache
        // file through the authority packageName + ".fileprovider", which must match the provider
        // declared for the app. If that file is not covered by the provider, getUriForFile throws
        // and no chooser is returned at all.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context,
                                context.getPackageName() + ".fileprovider",
                                getImageFile(context)));
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Unable to get file URI: " + e.getMessage(), e);
                return null;
            }
            addIntentsToList(context, intents, takePhotoIntent);
        }
        addIntentsToList(context, intents, pickIntent);

        // Camera intents are added first and gallery intents last. The last intent becomes the
        // chooser's base and the rest appear as extra entries: with one camera app and two gallery
        // apps, the second gallery app is the base and the other two become initial intents. With
        // no matching app, null is returned.
        if (intents.size() > 0) {
            Intent chooserIntent = Intent.createChooser(
                    intents.remove(intents.size() - 1),
                    context.getString(chooserTitle));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intents.toArray(new Parcelable[intents.size()]));
            return chooserIntent;
        }
        return null;
    }

    /**
     * Get the chosen image.
     */
    public static File getImageFromResult(Context context, int resultCode, Intent imageReturnedIntent) {
        // Returns null unless the result is OK and an image was both decoded and saved.
        File imageFile = null;
        if (resultCode == Activity.RESULT_OK) {
            imageFile = getImageFile(context);
            Uri uri = Uri.fromFile(imageFile);
            // The result counts as a camera capture when there is no intent or no data URI, or
            // when the URI's authority starts with this app's package name, as the FileProvider
            // URI does; the image is then read from the cache file. Otherwise the returned gallery
            // URI is read.
            boolean isCamera = (imageReturnedIntent != null ? imageReturnedIntent.getData() : null) == null ||
                    imageReturnedIntent.getData().getAuthority().startsWith(context.getPackageName());
            if (!isCamera) {
                uri = imageReturnedIntent.getData();
            }
            Bitmap bitmap = getImageResized(context, uri);
            if (bitmap != null) {
                // Camera images carry their orientation in EXIF, and gallery images in the
                // MediaStore orientation column.
                int rotation = isCamera ? getRotationFromCamera(context, uri) : getRotationFromGallery(context, uri);
                bitmap = rotate(bitmap, rotation);
            }
            // The file saved here is the same one the camera wrote into, so the resized and
            // rotated image replaces the original capture.
            if (bitmap == null || !saveBitmap(bitmap, imageFile)) {
                imageFile = null;
            }
        }
        return imageFile;
    }

    /**
     * Decodes with each sample size in turn while the result is smaller than both 500 wide and 240
     * high: if size 5 yields 400x200, it retries with 3. It stops at the first bitmap that meets
     * either minimum, after size 1, or when decoding fails and gives null.
     */
    private static Bitmap getImageResized(Context context, Uri uri) {
        int i = 0;
        Bitmap bitmap;
        do {
            bitmap = decodeBitmap(context, uri, IMAGE_SAMPLE_SIZES[i++]);
        } while (bitmap != null && bitmap.getWidth() < IMAGE_MINIMUM_WIDTH &&
                bitmap.getHeight() < IMAGE_MINIMUM_HEIGHT &&
                i < IMAGE_SAMPLE_SIZES.length);

        Log.d(TAG, "got image size " + (bitmap == null ? "null" : (bitmap.getWidth() + " x " + bitmap.getHeight())));
        return bitmap;
    }

    /**
     * Opens the URI read-only through the content resolver and decodes it at the given sample size
     * through the instrumented BitmapFactory. A missing file or data that cannot be decoded gives
     * null. The descriptor is closed in the finally block whenever it was opened.
     */
    private static Bitmap decodeBitmap(Context context, Uri uri, int sampleSize) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver()
                    .openAssetFileDescriptor(uri, "r");

            if (fileDescriptor != null) {
                bitmap = BitmapFactoryInstrumentation.decodeFileDescriptor
                        (fileDescriptor.getFileDescriptor(), null, options);
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not found while decoding bitmap: " + e.getMessage(), e);
        } finally {
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException e) {
                    Log.e(TAG, "IOException closing file descriptor.", e);
                }
            }
        }
        return bitmap;
    }

    /**
     * Reads EXIF from the URI's path, which for the cache-file URI is the file's path. Only the
     * three pure rotations map to an angle; normal, mirrored and missing orientations, and read
     * errors, give 0.
     */
    private static int getRotationFromCamera(Context context, Uri uri){
        int rotationAngle = 0;

        try {
            ExifInterface ei = new ExifInterface(uri.getPath());
            int orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            switch(orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, "IOException getting rotation: " + e.getMessage(), e);
        }
        return rotationAngle;
    }

    /**
     * Reads the orientation in degrees that MediaStore stores for the image. A null cursor or an
     * empty result gives 0, and the cursor is closed in the finally block.
     */
    private static int getRotationFromGallery(Context context, Uri imageUri) {
        int rotation = 0;
        final String[] imageColumns = new String[] {MediaStore.Images.Media.ORIENTATION};
        final String imageOrderBy = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver()
                    .query(imageUri, imageColumns, null, null, imageOrderBy);
            if (cursor != null && cursor.moveToFirst()) {
                rotation = cursor.getInt(cursor.getColumnIndex(imageColumns[0]));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rotation;
    }

    /**
     * Zero degrees returns the same bitmap. Otherwise a filtered, rotated copy is made, and its
     * width and height swap for 90 and 270, so 800x600 becomes 600x800.
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * Adds one copy of the intent for each activity that can handle it, each pinned to that
     * activity's package, so the chooser lists the apps separately. A package with several
     * matching activities is added once per activity.
     */
    private static void addIntentsToList(Context context, List<Intent> intents, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent intentCopy = new Intent(intent);
            intentCopy.setPackage(packageName);
            intents.add(intentCopy);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 and returns whether compress succeeded; a file that
     * cannot be opened gives false. The stream is closed whenever it was opened.
     */
    private static boolean saveBitmap(Bitmap bitmap, File file) {
        boolean success = false;
        FileOutputStream out = null;
        try {
            try {
                out = new FileOutputStream(file);
                success = bitmap.compress(IMAGE_FORMAT, IMAGE_QUALITY, out);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Log.e(TAG, "IOException while closing bitmap outputstream.", e);
                }
            }
        }
        return success;
    }

    /**
     * Gives the same path on every call: profile.jpg in the external cache directory, whose folder
     * is created if it is absent.
     */
    private static File getImageFile(Context context) {
        File cache = new File(context.getExternalCacheDir(), IMAGE_NAME);
        //noinspection ResultOfMethodCallIgnored
        cache.getParentFile().mkdirs();
        return cache;
    }
}
