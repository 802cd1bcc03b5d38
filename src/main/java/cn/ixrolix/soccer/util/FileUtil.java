/*
 * Sums file sizes recursively, formats byte counts in binary units and writes UTF-8 text files.
 */
package cn.ixrolix.soccer.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件
 */
public class FileUtil {

    /** 目录下全部文件的大小（字节） */
    public static long getFolderSize(String path) {
        return getSize(new File(path));
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, so the entry's own
        // length counts instead. A missing path gives 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /** 如"1.5MB" */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 at most up to GB. For example, 1,572,864 becomes 1536 and then 1.5,
        // giving "1.5MB". The "0.##" pattern drops trailing zeros, so 1024 gives "1KB", and 5 TB
        // stays "5120GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(value) + units[unit];
    }

    /** 写入文本（UTF-8），覆盖原文件 */
    public static void writeToFile(String path, String content) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            // Errors are only logged, and the caller gets no signal of them.
            LogUtil.printStackTrace(e);
        } finally {
            StreamUtil.closeQuietly(out);
        }
    }
}
