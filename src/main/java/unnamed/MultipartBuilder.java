/*
 * Builds the pieces of multipart upload calls. The info methods return maps of plain-text parts
 * keyed by their form field name, with numbers sent as decimal text. The part methods return one
 * JPEG part under the form name "file", read either from a file path or from a bitmap compressed
 * in memory.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The parts of the multipart upload calls: text info parts and one file part.
 */
public final class MultipartBuilder {
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    public static Map<String, RequestBody> imageInfoPart(int imageType, String description) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("ImageType", RequestBody.create(TEXT, String.valueOf(imageType)));
        // A null description is sent as empty text, so the Description part is always present.
        parts.put("Description", RequestBody.create(TEXT, description == null ? "" : description));
        return parts;
    }

    public static Map<String, RequestBody> fileInfoPart(int orderItemId, int fileType) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("OrderItemId", RequestBody.create(TEXT, String.valueOf(orderItemId)));
        parts.put("FileType", RequestBody.create(TEXT, String.valueOf(fileType)));
        return parts;
    }

    public static MultipartBody.Part filePart(String path) {
        File file = new File(path);
        // The media type is JPEG whatever the file's extension is, and the upload name is the
        // file's own name, for example "shot.png" for a path ending in that name.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(JPEG, file));
    }

    public static MultipartBody.Part bitmapPart(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the whole bitmap into memory at quality 90 before the part is built; its
        // upload name is always "image.jpg".
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return MultipartBody.Part.createFormData("file", "image.jpg", RequestBody.create(JPEG, out.toByteArray()));
    }
}
