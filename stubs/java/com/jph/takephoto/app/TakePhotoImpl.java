// Stand-in for TakePhoto (com.jph.takephoto, crazycodeboy; not served): takes the photo with the camera app or picks
// it from the gallery, crops it with the system crop screen when there is one, copies picked images to
// the cache, compresses them when enabled, and reports the paths.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 0x4001, GALLERY = 0x4002, CROP = 0x4003, MULTIPLE = 0x4004;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        // Here limit only turns on multiple selection when it is above 1, and the number of images
        // picked is not capped, whereas the library opens its own album picker that stops at
        // limit.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        activity.startActivityForResult(intent, MULTIPLE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CAPTURE);
    }

    /**
     * showCompressDialog is ignored here, while the library shows a progress dialog during
     * compression when it is true.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putSerializable("cropOptions", cropOptions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < CAPTURE || requestCode > MULTIPLE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            if (requestCode == CAPTURE) {
                crop(outPutUri);
            } else if (requestCode == GALLERY) {
                crop(data.getData());
            } else if (requestCode == CROP) {
                deliver(new Uri[]{outPutUri});
            } else {
                ClipData clip = data.getClipData();
                Uri[] uris = new Uri[clip == null ? 1 : clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) uris[i] = clip == null ? data.getData() : clip.getItemAt(i).getUri();
                deliver(uris);
            }
        } catch (Exception e) {
            listener.takeFail(TResult.of(TImage.of(String.valueOf(outPutUri))), String.valueOf(e.getMessage()));
        }
    }

    /** Opens the system crop screen on source, or delivers source as it is when there is none. */
    private void crop(Uri source) throws Exception {
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(source, "image/*")
                .putExtra("crop", "true").putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (cropOptions != null) {
            crop.putExtra("aspectX", cropOptions.getAspectX()).putExtra("aspectY", cropOptions.getAspectY());
        }
        if (crop.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(crop, CROP);
        } else {
            deliver(new Uri[]{source});
        }
    }

    private void deliver(Uri[] uris) throws Exception {
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : copyToCache(uri);
            TImage image = TImage.of(file.getPath());
            if (compressConfig != null) {
                image.setCompressPath(compress(file).getPath());
                image.setCompressed(true);
            }
            images.add(image);
        }
        listener.takeSuccess(TResult.of(images));
    }

    private File copyToCache(Uri uri) throws Exception {
        File file = new File(activity.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }

    /** Scales the image down to maxPixel on its longer side and lowers the JPEG quality until it fits maxSize bytes. */
    private File compress(File source) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) return source;
        int max = compressConfig.getMaxPixel(), longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max > 0 && longer > max) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * max / longer, bitmap.getHeight() * max / longer, true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 5;
        } while (compressConfig.getMaxSize() > 0 && bytes.size() > compressConfig.getMaxSize() && quality > 5);
        File file = new File(activity.getCacheDir(), "takephoto_compress_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }
}
