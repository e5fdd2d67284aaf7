package com.mellanix.homeopathyinhindi;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

class DatabaseManager {
    Context context;
    boolean isCopied = false;

    public DatabaseManager(Context context) {
        this.context = context;
    }

    /**
     * Copies the zip from assets to the folder that DatabaseHelper opens, made when missing, then
     * extracts it with the derived password. Returns
     * true only when the archive is encrypted and extraction succeeds, and an unencrypted archive
     * is never extracted.
     */
    public boolean copyDataBase() throws IOException {
        File location = context.getDatabasePath(DatabaseHelper.DB_Name).getParentFile();
        location.mkdirs();
        InputStream mInput = context.getAssets().open(DatabaseHelper.FILE_NAME);
        OutputStream mOutput = new FileOutputStream(new File(location, DatabaseHelper.FILE_NAME));
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the stream, and each chunk holds at most 1024 bytes.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        mOutput.flush();
        mOutput.close();
        mInput.close();
        ZipFile zipFile=null;
        try {
            zipFile = new ZipFile(new File(location, DatabaseHelper.FILE_NAME));
        } catch (ZipException e) {
            isCopied = false;
            e.printStackTrace();
        }

        try {
            if(zipFile.isEncrypted()) {
                // Changing the package name or the animalinfo string changes this password.
                zipFile.setPassword(Constant.getData(context));
                zipFile.extractAll(location.getPath());
                isCopied=true;
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
        return isCopied;
    }
}
