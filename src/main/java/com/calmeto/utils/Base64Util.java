/*
 * Reads a whole file into memory and returns it encoded with Base64.encode.
 */
package com.calmeto.utils;

import com.calmeto.api.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 文件转 Base64
 */
public class Base64Util {

    /**
     * @return 文件内容的 Base64，读取失败时为 null
     */
    public static String fileToBase64(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked, so reading goes on until the buffer is full
            // or the stream ends early.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encode(bytes);
        } catch (IOException e) {
            return null;
        }
    }
}
