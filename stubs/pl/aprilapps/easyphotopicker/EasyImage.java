// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): picks images through the system camera, image picker and
// document intents, and hands them back as files in the app's cache (cacheDir/EasyImage, shared via the FileProvider).
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {
    private static final int REQ_CAMERA = 7451, REQ_GALLERY = 7452, REQ_DOCUMENTS = 7453;
    private final Context context;
    private final boolean allowMultiple;

    private EasyImage(Context context, boolean allowMultiple) {
        this.context = context.getApplicationContext();
        this.allowMultiple = allowMultiple;
    }

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static class Builder {
        private final Context context;
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(context, allowMultiple);
        }
    }

    public void openCameraForImage(Activity activity) {
        try {
            File file = newFile("jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            prefs().edit().putString("camera", file.getAbsolutePath()).apply();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_CAMERA);
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openGallery(Activity activity) {
        pick(activity, new Intent(Intent.ACTION_GET_CONTENT), REQ_GALLERY);
    }

    public void openDocuments(Activity activity) {
        pick(activity, new Intent(Intent.ACTION_OPEN_DOCUMENT), REQ_DOCUMENTS);
    }

    private void pick(Activity activity, Intent intent, int requestCode) {
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source = requestCode == REQ_CAMERA ? MediaSource.CAMERA_IMAGE
                : requestCode == REQ_GALLERY ? MediaSource.GALLERY
                : requestCode == REQ_DOCUMENTS ? MediaSource.DOCUMENTS : null;
        if (source == null) {
            return;
        }
        if (source == MediaSource.CAMERA_IMAGE) {
            String path = prefs().getString("camera", null);
            prefs().edit().remove("camera").apply();
            File file = path == null ? null : new File(path);
            if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
                callbacks.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
            } else {
                if (file != null) {
                    file.delete();
                }
                callbacks.onCanceled(source);
            }
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(source);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            MediaFile[] files = new MediaFile[uris.size()];
            for (int i = 0; i < files.length; i++) {
                files[i] = new MediaFile(copy(activity, uris.get(i)));
            }
            callbacks.onMediaFilesPicked(files, source);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private File copy(Activity activity, Uri uri) throws IOException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File file = newFile(ext == null ? "jpg" : ext);
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private File newFile(String ext) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", "." + ext, dir);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("EasyImage", Context.MODE_PRIVATE);
    }
}
