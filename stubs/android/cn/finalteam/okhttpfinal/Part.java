// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

/** One request parameter: a key with a text value or a file. */
public class Part {
    private final String key;
    private String value;
    private FileWrapper fileWrapper;

    public Part(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Part(String key, FileWrapper fileWrapper) {
        this.key = key;
        this.fileWrapper = fileWrapper;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public FileWrapper getFileWrapper() {
        return fileWrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Part)) {
            return false;
        }
        Part part = (Part) o;
        return eq(key, part.key) && eq(value, part.value) && eq(fileWrapper, part.fileWrapper);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }
}
