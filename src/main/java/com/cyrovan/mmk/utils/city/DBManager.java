/*
 * Copies the bundled city asset into the files dir once, then parses that copy into City objects
 * sorted by pinyin. copyDBFile must run before getAllCities, which reads only the copy. Without
 * the copy, the open fails with an IOException, which is caught, and the list comes back empty.
 */
package com.cyrovan.mmk.utils.city;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The city list the app ships as assets/city.txt, one "name,pinyin" a line ("#" starts a
 * comment). copyDBFile() puts a copy in the app's files dir once; the cities are read from it.
 */
public class DBManager {
    private static final String ASSET_NAME = "city.txt";
    private final Context mContext;
    private final File mFile;

    public DBManager(Context context) {
        // Holds the application context, so the manager keeps no Activity alive.
        mContext = context.getApplicationContext();
        mFile = new File(mContext.getFilesDir(), ASSET_NAME);
    }

    public void copyDBFile() {
        // Once a copy exists it is kept as it is, so a changed asset does not replace it.
        if (mFile.exists()) {
            return;
        }
        try (InputStream in = mContext.getAssets().open(ASSET_NAME); OutputStream out = new FileOutputStream(mFile)) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written copy so the next call copies again instead of returning
            // early.
            mFile.delete();
        }
    }

    /**
     * All cities in pinyin order.
     */
    public List<City> getAllCities() {
        List<City> cities = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(mFile), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(",");
                // Lines without exactly one comma, and comment lines, are skipped.
                if (parts.length == 2 && !line.startsWith("#")) {
                    cities.add(new City(parts[0].trim(), parts[1].trim()));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Plain String.compareTo is case-sensitive, so uppercase pinyin sorts before lowercase.
        Collections.sort(cities, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
        return cities;
    }
}
