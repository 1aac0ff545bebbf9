/*
 * The constructor copies words.db from assets to the app's database path when no copy exists, then
 * opens that file read-only and keeps the handle. migrate does the copy in 8 KB chunks. It can
 * also be called on its own to overwrite an existing copy.
 */
package com.torveno.cn.sqlite_library.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the word database bundled in assets (table wordbean), copied once into the app's database
 * folder.
 */
public class DataBaseUtils {

    public static final String DB_NAME = "words.db";

    public SQLiteDatabase database;

    public DataBaseUtils(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        // Only copies when the file is missing. A failed copy is printed and the open below is
        // still tried.
        if (!file.exists()) {
            try {
                migrate(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Read-only, so nothing done through this handle can change the word list.
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Copies the bundled database over the app's copy, so a new version's word list replaces the old. */
    public static void migrate(Context context) throws IOException {
        File file = context.getDatabasePath(DB_NAME);
        // Creates the databases folder first, since the output stream cannot create it.
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams even when a read or write throws, and the
        // IOException then goes to the caller.
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset. Only length bytes of each read are written,
            // so a short last chunk is not padded.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }
}
