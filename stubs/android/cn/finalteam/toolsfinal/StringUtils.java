// Stand-in for toolsfinal (cn.finalteam.toolsfinal), written from the app's callers.
package cn.finalteam.toolsfinal;

/** Text helpers: emptiness, trimming and masking of ids, names and phone numbers. */
public class StringUtils {

    /** True for null, "" and text of spaces only. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static String getTrimedString(String str) {
        return str == null ? "" : str.trim();
    }

    /** Keeps the first 4 and last 4 characters of an id number, stars between. */
    public static String hideId(String id) {
        return mask(id, 4, 4);
    }

    /** Stars the surname, which is a Chinese name's first character: "张三" becomes "*三". */
    public static String hideLastName(String name) {
        return name == null || name.length() < 2 ? name : mask(name, 0, name.length() - 1);
    }

    /** Keeps the first 3 and last 4 digits of a phone number, stars between. */
    public static String hidePhoneNum(String phone) {
        return mask(phone, 3, 4);
    }

    private static String mask(String str, int head, int tail) {
        if (str == null || str.length() <= head + tail) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str.substring(0, head));
        for (int i = head; i < str.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(str.substring(str.length() - tail)).toString();
    }
}
