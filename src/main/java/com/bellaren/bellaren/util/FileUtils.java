package com.bellaren.bellaren.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The file the update download is written to.
 */
public class FileUtils {

    public static File updateDir;
    public static File updateFile;
    /**
     * Whether the last createFile made (or found) the file.
     */
    public static boolean isCreateFileSucess;

    /**
     * Creates an empty "name.apk" in the download folder of external storage.
     */
    public static void createFile(String name) {
        updateDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        updateFile = new File(updateDir, name + ".apk");
        try {
            isCreateFileSucess = (updateDir.exists() || updateDir.mkdirs())
                    && (updateFile.exists() || updateFile.createNewFile());
        } catch (IOException e) {
            isCreateFileSucess = false;
        }
    }
}
