/*
 * Static file helpers: saving a bitmap as a JPEG under a directory, decoding an image from a path,
 * and reading an asset as a list of text lines. Each method catches its own exceptions and reports
 * failure through its return value. DbmLoader reads its SQL scripts through getAsset.
 */
package com.norritia.whywhenapp.database;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {

    public static boolean saveImage(Context context, Bitmap bitmap, String name, String dir) {
        boolean saved = false;
        try {
            File myDir = new File(dir);
            // mkdirs returns false when the directory already exists, so its result is not treated
            // as failure; a real problem surfaces when the output stream opens.
            boolean madeDirectory = myDir.mkdirs();
            File file = new File(myDir, name);

            // An existing file is removed first so the new image replaces it; if removal fails the
            // method returns false without writing.
            if (file.exists() || madeDirectory && file.exists()) {
                boolean deletedFile = file.delete();
                if (!deletedFile) {
                    return false;
                }
            }

            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the stream
                // even if compress or flush throws, and that exception then yields false.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
            } finally {
                out.close();
            }

            saved = true;

        } catch (Exception e) {
            saved = false;
        }
        return saved;
    }

    public static Bitmap getImage(Context context, String dir) {
        Bitmap bitmap = null;
        try {
            // dir is a full file path here; decodeFile returns null for a missing or undecodable
            // file, and null is also returned if it throws.
            bitmap = BitmapFactory.decodeFile(dir);
        } catch (Exception e) {
            // do nothing
        }
        return bitmap;
    }

    public static List<String> getAsset(Context context, String dir) {

        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        List<String> data = new ArrayList<>();

        try {
            // dir is a path inside the app's assets; lines are read with the default charset and
            // stripped of line terminators.
            inputStream = context.getAssets().open(dir);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String str;
            while ((str = bufferedReader.readLine()) != null) {
                data.add(str);
            }

        } catch (Exception e) {
            // do nothing
        } finally {
            // Lines read before an error are kept, so a failed read can return a partial list, and
            // a missing asset returns an empty list, never null.
            tryCloseStreams(inputStream, bufferedReader);
        }
        return data;
    }

    /**
     * Each close sits in its own try, so a failure closing the stream still lets the reader be
     * closed.
     */
    private static void tryCloseStreams(InputStream inputStream, BufferedReader bufferedReader) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // do nothing
            }
        }

        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }
}
