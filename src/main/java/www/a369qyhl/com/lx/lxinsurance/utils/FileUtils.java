/*
 * Creates folders and turns a file: or content: Uri into a filesystem path through the MediaStore
 * DATA column.
 */
package www.a369qyhl.com.lx.lxinsurance.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Files and folders.
 */
public class FileUtils {

    /**
     * The folder at path, created when missing.
     */
    public static File getDirectory(String path) {
        File dir = new File(path);
        // Also creates missing parents, and does nothing when the folder already exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * The file path behind a file: or content: uri; null when it cannot be found.
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any scheme other than file: is asked for the DATA column. A null cursor or an empty
        // result gives null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
