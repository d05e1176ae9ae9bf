// Stand-in for WorkManager's Logger.tagWithPrefix: "WM-" and the tag, cut to Android's 23-character limit.
package unnamed;

public final class LogTags {
    private LogTags() {
    }

    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder sb = new StringBuilder(23).append("WM-");
        return sb.append(length >= 20 ? tag.substring(0, 20) : tag).toString();
    }
}
