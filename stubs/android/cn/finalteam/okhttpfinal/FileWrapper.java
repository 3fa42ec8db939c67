// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import java.io.File;

import okhttp3.MediaType;

/** A file to upload, with its media type. */
public class FileWrapper {
    private final File file;
    private final MediaType mediaType;

    public FileWrapper(File file, MediaType mediaType) {
        this.file = file;
        this.mediaType = mediaType;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file == null ? "" : file.getName();
    }

    public MediaType getMediaType() {
        return mediaType;
    }
}
