/*
 * Builds silent MP3 audio of a requested length by copying bundled raw silence clips into cache
 * files and joining their bytes into an output file. generateSilence rounds the duration, picks
 * clips greedily through readFileFromAsset and hands the list to mergeMp3Files;
 * deleteCachedMp3Files removes the cached clip copies.
 */
package com.pelmebex.android.autoplay;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class AudioUtil {

  private final Context context;

  AudioUtil(Context ctx) {
    this.context = ctx;
  }

  /* Builds silence of about the given number of millis in outputFile by concatenating
   the bundled raw silence clips. */
  public File generateSilence(int duration, File outputFile) {

    int silenceDuration;
    List<File> mp3Files = new ArrayList<File>();

    // Start from an empty output file.
    if(outputFile.exists()) {
      try {
        outputFile.delete();
        outputFile.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // The output file heads the merge list, followed by each clip in the order the loop adds it.
    mp3Files.add(outputFile);

    // Round to the nearest 100 ms.
    silenceDuration = (duration + 50) / 100 * 100;

    // Append silence clips, longest first, until the duration is covered.
    while (silenceDuration > 0) {
      if (silenceDuration >= 5000) {
        mp3Files.add(readFileFromAsset("fivethousandmillis"));
        silenceDuration -= 5000;
      } else if (silenceDuration >= 3000) {
        mp3Files.add(readFileFromAsset("threethousandmillis"));
        silenceDuration -= 3000;
      } else if (silenceDuration >= 1000) {
        mp3Files.add(readFileFromAsset("thousandmillis"));
        silenceDuration -= 1000;
      } else if (silenceDuration >= 500) {
        mp3Files.add(readFileFromAsset("fivehundredmillis"));
        silenceDuration -= 500;
      } else if (silenceDuration >= 100) {
        mp3Files.add(readFileFromAsset("hundredmillis"));
        silenceDuration -= 100;
      }
    }

    try {
      return mergeMp3Files(mp3Files, outputFile);
    } catch (IOException e) {
      e.printStackTrace();
    }
    // After a merge failure the output file is returned as the failed write left it.
    return outputFile;
  }

  /**
   * Appends the bytes of each file in list order into output, which is truncated on open; close
   * errors are only logged, while open or copy errors propagate once both streams are closed.
   */
  public File mergeMp3Files(List<File> files, File output) throws IOException {
    FileOutputStream fos = null;

    try {
      fos = new FileOutputStream(output);
      for (File file : files) {
        FileInputStream fis = null;
        try {
          fis = new FileInputStream(file);
          IOUtils.copy(fis, fos);
        } finally {
          if (fis != null) {
            try {
              fis.close();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return output;
  }

  public void deleteCachedMp3Files() {
    for (File file : context.getCacheDir().listFiles())
      if (file.getAbsolutePath().endsWith("mp3")) file.delete();
  }

  private File readFileFromAsset(String fiveHundredMillisFile) {
    // The raw resource id is resolved by name at runtime; an unknown name gives id 0, and
    // openRawResource then throws Resources.NotFoundException.
    int id = context.getResources().getIdentifier("raw/"+ fiveHundredMillisFile, "raw", context.getPackageName());
    InputStream silenceAsset = context.getResources().openRawResource(id);
    // Random names keep each copy distinct, and the .mp3 suffix lets deleteCachedMp3Files find it.
    File silenceDest = new File(context.getCacheDir(),String.valueOf(Math.random()) + ".mp3");
    try {
      FileUtils.copyInputStreamToFile(silenceAsset, silenceDest);
    }catch (IOException e) {
      e.printStackTrace();
    }
    return silenceDest;
  }
}
