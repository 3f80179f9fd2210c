package com.pelmebex.android.common.model.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A named picture that the catalogue replies send; setImage keeps it as a PNG in the app's files
 * directory under the prefix of its kind and its name, where the models look for it.
 */
public abstract class MangoImage {

    private String imageName;

    protected abstract String prefix();

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImage(Bitmap image, Context context) throws IOException {
        // Overwrites any earlier file with the same prefix and name.
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), prefix() + imageName));
        try {
            // PNG is lossless, so the quality value 100 is ignored.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // Closed even when compress throws, so the file handle is not left open.
            out.close();
        }
    }
}
