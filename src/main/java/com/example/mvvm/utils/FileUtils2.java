/*
 * Deletes directory trees recursively: deleteChildren empties a directory, and deleteFolder
 * empties it and then removes it, with the two methods calling each other for each nested
 * directory.
 */
package com.example.mvvm.utils;

import java.io.File;

public abstract class FileUtils2 {

    /**
     * 删除指定目录下所有文件及目录，不包括当前目录
     */
    public static void deleteChildren(String dirPath) {
        File dir = new File(dirPath);
        // A missing path or a plain file returns here without anything being deleted.
        if (!dir.exists()) {
            //如果文件不存在
            return;
        }
        if (!dir.isDirectory()) {
            //如果不是目录
            return;
        }

        String[] fileArr = dir.list();
        for (int i = 0; fileArr != null && i < fileArr.length; i++) {
            String afterPath = null;
            File file = null;
            if (dirPath.endsWith(File.separator)) {
                afterPath = dirPath + fileArr[i];
                file = new File(afterPath);
            } else {
                afterPath = dirPath + File.separator + fileArr[i];
                file = new File(afterPath);
            }
            if (file.isFile()) {
                //如果是文件，直接删除
                file.delete();
            }
            if (file.isDirectory()) {
                //如果是目录，递归删除
                deleteChildren(dirPath + "/" + fileArr[i]);
                // A directory is emptied first because File.delete only removes an empty
                // directory; deleteFolder then empties it again and removes it.
                deleteFolder(dirPath + "/" + fileArr[i]);
            }
        }

    }

    /**
     * 删除指定目录以及目录下的文件
     */
    public static void deleteFolder(String dirPath) {
        try {
            //删除目录下文件及目录
            deleteChildren(dirPath);
            //删除当前目录
            String filePath = dirPath.toString();
            File myFilePath = new File(filePath);
            // Works for a plain file too: deleteChildren returns at once and this deletes the
            // file.
            myFilePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
